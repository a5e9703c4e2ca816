/*
 * Shows two shortcut buttons and a scrolling radio list of shortcut choices, and acts as the view
 * that a ShortcutPresenter drives. The presenter is injected lazily, attached in onStart and
 * detached in onStop. Clicks on either button and radio selection changes go to listener objects
 * built with this fragment. Every view method reads the binding with !!, so they can only run
 * between onCreateView and onDestroyView.
 */
package br.com.jalrolia.stx2436bt.ui.settings.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.util.getStringByName
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentShortcutBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import logging.DebugLog
import logging.LogEvent
import org.koin.android.ext.android.inject
import shortcutpresenter.ButtonOneClickListener
import shortcutpresenter.ButtonTwoClickListener
import shortcutpresenter.RadioCheckListener
import shortcutpresenter.ShortcutPresenter
import shortcutpresenter.ShortcutView

class ShortcutFragment : Fragment(), ShortcutView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var binding: FragmentShortcutBinding? = null
    /**
     * Koin resolves the presenter on the first read of presenter, which happens in onStart.
     */
    private val presenterLazy: Lazy<ShortcutPresenter> = inject()
    private val scope = MainScope()

    /**
     * Each label object ignores the event and returns a fixed lifecycle name for DebugLog.
     */
    private object LabelOnCreateView: (LogEvent) -> String {
        override fun invoke(it: LogEvent): String = "onCreateView"
    }

    private object LabelOnDestroy: (LogEvent) -> String {
        override fun invoke(it: LogEvent): String = "onDestroy"
    }

    private object LabelOnStart: (LogEvent) -> String {
        override fun invoke(it: LogEvent): String = "onStart"
    }

    private object LabelOnCreate: (LogEvent) -> String {
        override fun invoke(it: LogEvent): String = "onCreate"
    }

    private object LabelOnStop: (LogEvent) -> String {
        override fun invoke(it: LogEvent): String = "onStop"
    }

    override fun logMessage(message: String) {
        DebugLog.log { message }
    }

    /**
     * The image must name an existing drawable, because getIdentifier returns 0 for an unknown
     * name. Button two is set back to scale 1 and button one is scaled to 1.30, so only the
     * selected button looks enlarged.
     */
    override fun showButtonOne(index: String, image: String) {
        val imageId = requireContext().resources.getIdentifier(image,
            "drawable", requireContext().packageName)
        binding!!.buttonShorcut02.scaleY = 1f
        binding!!.buttonShorcut02.scaleX = 1f
        binding!!.textTitle.text = getString(R.string.shortcut_fragment_short_1)
        binding!!.buttonShorcut01.text = requireContext().getStringByName(index)
        binding!!.buttonShorcut01.scaleY = 1.30f
        binding!!.buttonShorcut01.scaleX = 1.30f
        binding!!.buttonShorcut01.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageId)!!)
    }


    /**
     * Mirrors showButtonOne: button one goes back to normal size and button two is enlarged and
     * gets the new label and image.
     */
    override fun showButtonTwo(index: String, image: String) {
        val imageId = requireContext().resources.getIdentifier(image,
            "drawable", requireContext().packageName)
        binding!!.buttonShorcut01.scaleY = 1f
        binding!!.buttonShorcut01.scaleX = 1f
        binding!!.textTitle.text = getString(R.string.shortcut_fragment_short_2)
        binding!!.buttonShorcut02.text = requireContext().getStringByName(index)
        binding!!.buttonShorcut02.scaleY = 1.30f
        binding!!.buttonShorcut02.scaleX = 1.30f
        binding!!.buttonShorcut02.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageId)!!)
    }

    /**
     * Adds one radio button per key, in list order. The id comes from the fixed map, and a key
     * missing from the map throws at the !!.
     */
    override fun addShortcutButtons(shortcuts: List<String>) {
        for (item in shortcuts) {
            val rb = RadioButton(context)
            rb.text = requireContext().getStringByName(item)
            rb.textSize = 18f
            rb.typeface = ResourcesCompat.getFont(requireContext(), R.font.altgot2n)
            // Each shortcut key gets a fixed radio button id
            rb.id = mapOf(
                "icon_button_main_menu_shortcut" to 0,
                "icon_button_eqg" to 1,
                "icon_button_eqp" to 2,
                "icon_button_crossover" to 3,
                "icon_button_router" to 4,
                "icon_button_level" to 5,
                "icon_button_limiter" to 6,
                "icon_button_delay" to 7,
                "icon_button_phase" to 8,
                "icon_button_tools_tone" to 9,
                "icon_button_tools_sweep" to 10,
                "icon_button_tools_pink_noise" to 11,
                "icon_button_tools_sequencer" to 12,
                "icon_button_tools_voltmeter" to 13,
            )[item]!!
            // The child position equals the id only when the keys arrive in the map's order.
            // scrollToShortcut relies on this.
            binding!!.radioGroupShortcut.addView(rb)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLog.log(LabelOnCreate)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        DebugLog.log(LabelOnStart)
        // Attached after super.onStart, when the view and its binding already exist.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DebugLog.log(LabelOnCreateView)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val root = inflater.inflate(
            R.layout.fragment_shortcut, container, false)

        binding = FragmentShortcutBinding.bind(root)
        return binding!!.root
    }

    /**
     * The casts require the host to be a MainActivity, or they throw ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(getString(R.string.shortcut_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)
        binding!!.buttonShorcut01.setOnButtonActionCustomViewClickListener(ButtonOneClickListener(this))
        binding!!.buttonShorcut02.setOnButtonActionCustomViewClickListener(ButtonTwoClickListener(this))
        // Radio changes reach the presenter through RadioCheckListener.
        binding!!.radioGroupShortcut.setOnCheckedChangeListener(RadioCheckListener(this))
    }

    /**
     * The value is used both as a radio id for check and as a child position for the scroll. For
     * example, 5 checks the level button and scrolls to the top of the sixth child.
     */
    override fun scrollToShortcut(indexScroll: Int) {
        binding!!.radioGroupShortcut.check(indexScroll)
        binding!!.scroll.scrollTo(0, binding!!.radioGroupShortcut[indexScroll].top)
    }

    override fun onDestroyView() {
        // Cleared before super so that no view-method call can reach a destroyed view through it.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        DebugLog.log(LabelOnDestroy)
        scope.cancel()
        super.onDestroy()
    }

    override fun onStop() {
        // Detached before super.onStop, as the mirror of attachView in onStart.
        presenter.detachView()
        DebugLog.log(LabelOnStop)
        super.onStop()
    }

    /**
     * Every read goes through presenterLazy, and the first read creates the instance.
     */
    val presenter: ShortcutPresenter
        get() = presenterLazy.value
}
