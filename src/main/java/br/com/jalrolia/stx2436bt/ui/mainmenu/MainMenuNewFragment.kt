/*
 * Runs the main menu screen as a passive view: it inflates the menu layout, wires each tile and
 * the activity's header buttons to listener objects that receive this fragment, and forwards
 * lifecycle events to an injected presenter. The presenter is attached in onStart and detached in
 * onStop. While attached, it pushes state back through the MainMenuView setters, which write
 * shortcuts, battery voltages, limiter and clip icons, channel levels and sequencer switches into
 * the binding. The binding exists only between onCreateView and onDestroyView, so every setter
 * uses null-safe calls. Menu choices come back through navigateTo, which maps an index to a
 * navigation action.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.util.getStringByName
import br.com.jalrolia.stxbt.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.DebugLog
import app.mainmenu.AudioSettingsClickListener
import app.soldevia.crossover.FragmentClickListener
import app.mainmenu.LevelClickListener
import app.mainmenu.SeekBarListenerLambda
import app.mainmenu.updateMasterLevel
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView
import device.dsp.copy
import app.mainmenu.MainMenuNewPresenter
import app.mainmenu.MainMenuView
import app.mainmenu.SequencerClickListener
import app.mainmenu.Shortcut01ClickListener
import app.mainmenu.Shortcut02ClickListener
import app.mainmenu.ToolsClickListener
import org.koin.android.ext.android.inject
import app.ui.binding.MainMenuBinding

class MainMenuNewFragment : Fragment(), MainMenuView {

    /**
     * Set in onCreateView and cleared in onDestroyView; every setter reaches its views through ?.
     * on it, so presenter calls that arrive while no view exists do nothing.
     */
    private var binding: MainMenuBinding ?= null

    /**
     * Koin resolves this lazily through inject(), on first access.
     */
    val presenter: MainMenuNewPresenter by inject()

    /**
     * Lives as long as the fragment instance, not its view: it is cancelled only in onDestroy, so
     * work launched from onViewCreated continues across view recreation, and each new view
     * launches another preload.
     */
    private val scope = MainScope()

    companion object {
        /** Read by the settings click listener (FragmentClickListener case 6). */
        const val FIRST_INDEX = 0
    }

    //<editor-fold desc="View life cycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.log{"onCreate"}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DebugLog.log{"onCreateView"}
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the binding is taken from this same view, so its fields point into
        // this hierarchy.
        return inflater.inflate(R.layout.fragment_main_menu_new, container, false).also { view ->
            binding = MainMenuBinding.bind(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the host to be MainActivity, since each cast below throws ClassCastException
        // otherwise; the header buttons belong to the activity, so they are shown and given
        // listeners here and hidden again in onDestroyView.
        DebugLog.log{"onViewCreated"}
        //Hide sub header title, if exists, before start to navigate
        (this.activity as AppCompatActivity).supportActionBar?.hide()

        (requireActivity() as MainActivity).showGearButton()
        (requireActivity() as MainActivity).setButtonBackVisible(false)

        (requireActivity() as MainActivity).binding.header.audioSettingsButton.apply {
            visibility = View.VISIBLE

            setOnClickListener {
                // Toggling mute is left to the presenter; onDestroyView only makes this button
                // invisible and leaves its listener in place.
                presenter.setMute()
            }
        }

        // The header's gear opens the settings while the main menu is shown, and shows only here.
        (requireActivity() as MainActivity).binding.header.buttonGear.apply {
            visibility = View.VISIBLE
            // Index 6 and this fragment are handed to the shared click listener, which decides
            // what to open.
            setOnClickListener(FragmentClickListener(6, this@MainMenuNewFragment))
        }

        // Each tile listener receives the fragment itself; seekBarChangedListener is a property
        // initialized at construction, so it already exists when it is passed to the level view
        // below.
        binding?.audioSettingsButton?.setOnButtonActionCustomViewClickListener(AudioSettingsClickListener(this))
        binding?.toolsButton?.setOnButtonActionCustomViewClickListener(ToolsClickListener(this))
        binding?.shortcut01Button?.setOnButtonActionCustomViewClickListener(Shortcut01ClickListener(this))
        binding?.shortcut02Button?.setOnButtonActionCustomViewClickListener(Shortcut02ClickListener(this))
        binding?.levelView?.setOnLevelCustomViewClickListener(LevelClickListener(this))
        binding?.levelView?.setOnLevelCustomViewChangedListener(seekBarChangedListener)
        binding?.sequencerView?.setOnSequencerCustomViewClickListener(SequencerClickListener(this))

        //Setup spinner
        val adapter = ArrayAdapter.createFromResource(
            requireActivity().applicationContext,
            R.array.array_graphic_preset,
            R.layout.spinner_geq_main_menu
        )

        adapter.setDropDownViewResource(R.layout.spinner_geq_main_menu_dropdown_item)

        // Preset preload runs in the fragment scope, on the main dispatcher, and stops when that
        // scope is cancelled in onDestroy.
        this.scope.launch { presenter.preLoadPresets() }
    }

    override fun onStart() {
        super.onStart()
        DebugLog.log{"onStart"}
        // Attaching here and detaching in onStop limits presenter updates to the time the fragment
        // is started; attach receives this fragment as the MainMenuView.
        presenter.attach(this)
    }

    override fun onStop() {
        DebugLog.log{"onStop"}
        // Detach runs before super.onStop, so the presenter stops calling back before the fragment
        // finishes stopping.
        presenter.detach()
        super.onStop()
    }

    override fun onDestroyView() {
        DebugLog.log{"onDestroyView"}

        //Hide the header image of the main menu
        (requireActivity() as MainActivity).binding.header.apply {
            this.audioSettingsButton.visibility = View.INVISIBLE
        }
        (requireActivity() as MainActivity).binding.header.buttonGear.apply {
            visibility = View.INVISIBLE
            // Clearing the listener drops the gear's FragmentClickListener, which holds a
            // reference to this fragment.
            setOnClickListener(null)
        }

        // Nulled before super so any later setter call becomes a no-op once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        DebugLog.log{"onDestroy"}

        // Cancel the scope
        this.scope.cancel()

        // Cancelling the scope also stops a preset preload that is still running.
        super.onDestroy()
    }
    //</editor-fold>

    override fun setShortcut01Label(index: String) {
        // The label arrives as a string resource name and is resolved through getStringByName.
        this.binding?.shortcut01Button?.setText(requireContext().getStringByName(index))
    }
    override fun setShortcut01Image(image: String) {
        // getIdentifier looks the drawable up by its resource name at run time, so image must name
        // a drawable in this package; it returns 0 when no drawable has that name.
        val idDrawable = requireContext().resources.getIdentifier(image, "drawable", requireContext().packageName)
        this.binding?.shortcut01Button?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                idDrawable
            )!!
        )
    }
    override fun setShortcut02Label(index: String) {
        this.binding?.shortcut02Button?.setText(requireContext().getStringByName(index))
    }
    override fun setShortcut02Image(image: String) {
        val idDrawable = requireContext().resources.getIdentifier(image, "drawable", requireContext().packageName)
        this.binding?.shortcut02Button?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                idDrawable
            )!!
        )
    }
    override fun setBatteryLevel(readyValue: Float) {
        this.binding?.batteryView?.let { batteryView ->
            batteryView.binding.cancelButton.text = String.format("%.2fV", readyValue)
            batteryView.setLevel(readyValue)
        }
    }
    override fun setBatteryRmsText(rmsValue: Float) {
        this.binding?.batteryView?.let { batteryView ->
            batteryView.binding.readyButton.text = String.format("%.2fV", rmsValue)
        }
    }
    override fun setBatteryPeakText(peakValue: Float) {
        this.binding?.batteryView?.let { batteryView ->
            batteryView.binding.messageText.text = String.format("%.2fV", peakValue)
        }
    }
    /**
     * Only moves the meter, unlike setBatteryLevel, which also writes the voltage text.
     */
    override fun setBatteryMeter(batteryMeter: Float) {
        this.binding?.batteryView?.setLevel(batteryMeter)
    }
    override fun setLimiterOnIcon(isOn: Boolean) {
        // Each limiter and clip indicator picks one of the same two drawables, on or off, from its
        // flag.
        this.binding?.limiterView?.binding?.onIcon?.setImageResource(if (isOn) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setLimiterStatusIcon(isStatus: Boolean) {
        this.binding?.limiterView?.binding?.statusIcon?.setImageResource(if (isStatus) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setLimiterOffIcon(isOff: Boolean) {
        this.binding?.limiterView?.binding?.offIcon?.setImageResource(if (isOff) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setLimiterLedIcon(limLed: Boolean) {
        this.binding?.limiterView?.binding?.ledIcon?.setImageResource(if (limLed) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setInputClipIcon(isOn: Boolean) {
        this.binding?.inputClipView?.binding?.icon?.setImageResource(if (isOn) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setInputClipMuteIcon(isMute: Boolean) {
        this.binding?.inputClipView?.binding?.muteIcon?.setImageResource(if (isMute) R.drawable.icon_limiter_action_on else R.drawable.icon_limiter_action_off)
    }
    override fun setLevelClickable(clickable: Boolean) {
        this.binding?.levelView?.setViewClickable(clickable)
    }
    override fun setLevelSeekBarProgress(progress: Int) {
        this.binding?.levelView?.setSeekBarMainLevelProgress(progress)
    }
    override fun setLevelCh1Muted(isMuted: Boolean) {
        this.binding?.levelView?.setButtonLevelCh1isMuted(!isMuted)
    }
    override fun setLevelCh2Muted(isMuted: Boolean) {
        this.binding?.levelView?.setButtonLevelCh2isMuted(!isMuted)
    }
    override fun setLevelCh3Muted(isMuted: Boolean) {
        this.binding?.levelView?.setButtonLevelCh3isMuted(!isMuted)
    }
    override fun setLevelCh4Muted(isMuted: Boolean) {
        this.binding?.levelView?.setButtonLevelCh4isMuted(!isMuted)
    }
    override fun setSequencerClickable(clickable: Boolean) {
        this.binding?.sequencerView?.setViewClickable(clickable)
    }
    /**
     * The flag is passed straight to the switch as its checked state.
     */
    override fun setSequencerCh1Checked(isMuted: Boolean) {
        DebugLog.log{"updateSequencerCh1:status = $isMuted"}
        this.binding?.sequencerView?.setSwitchSequencerCh1Checked(isMuted)
    }
    override fun setSequencerCh2Checked(isMuted: Boolean) {
        DebugLog.log{"updateSequencerCh2:status = $isMuted"}
        this.binding?.sequencerView?.setSwitchSequencerCh2Checked(isMuted)
    }
    override fun setSequencerCh3Checked(isMuted: Boolean) {
        DebugLog.log{"updateSequencerCh3:status = $isMuted"}
        this.binding?.sequencerView?.setSwitchSequencerCh3Checked(isMuted)
    }

    /**
     * The master bar, debounced: the view shows the value while the user drags (event 1); the
     * level is written, with an answer, once the drag ends (event 2). Nothing before a level is read.
     */
    val seekBarChangedListener = LevelCustomView.OnLevelChangedListener { event ->
        DebugLog.log(SeekBarListenerLambda(event))
        // Nothing is written until the presenter holds a level, because the copy below uses it as
        // its base.
        val level = presenter.level ?: return@OnLevelChangedListener
        // Any event whose type is not 2, or whose progress is null, returns here; for example,
        // type 2 with progress 80 goes on.
        val master = event.progress?.takeIf { event.type == 2 } ?: return@OnLevelChangedListener
        // From the base level, index becomes 1 and levelMaster becomes 80; toByte keeps the low
        // eight bits, so a progress of 200 becomes -56. The write is launched in the presenter's
        // scope.
        presenter.mainScope.launch { presenter.updateMasterLevel(level.copy(index = 1, levelMaster = master.toByte()), true) }
    }

    // Navigates to the screen that matches the menu index
    override fun navigateTo(label: Int) {
        // Indices 0 to 13 each pick one action, for example 13 opens the battery screen; any other
        // value returns without navigating.
        val action = when (label) {
            0 -> R.id.action_mainMenuNewFragment_to_shortcutFragment
            1 -> R.id.action_mainMenuNewFragment_to_graphicEqualizerFragment2
            2 -> R.id.action_mainMenuNewFragment_to_miveRexFragment2
            3 -> R.id.action_mainMenuNewFragment_to_crossoverFragment2
            4 -> R.id.action_mainMenuNewFragment_to_routerFragment2
            5 -> R.id.action_mainMenuNewFragment_to_levelFragment2
            6 -> R.id.action_mainMenuNewFragment_to_limiterFragment2
            7 -> R.id.action_mainMenuNewFragment_to_delayFragment2
            8 -> R.id.action_mainMenuNewFragment_to_phaseFragment2
            9 -> R.id.action_mainMenuNewFragment_to_toneFragment2
            10 -> R.id.action_mainMenuNewFragment_to_sweepFragment2
            11 -> R.id.action_mainMenuNewFragment_to_pinkNoiseFragment2
            12 -> R.id.action_mainMenuNewFragment_to_remoteOutFragment2
            13 -> R.id.action_mainMenuNewFragment_to_batteryFragment2
            else -> return
        }
        // Every action id starts from this fragment, so navigate expects the current destination
        // to be this menu.
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * The view interface requires this method, and this screen keeps no state to refresh or clear.
     */
    override fun onRefresh() {
        //Nothing to do
    }

    override fun clearState() {
        //Nothing to do
    }
    override fun logMessage(s: String) {
        // Presenter messages go to the same debug log as the lifecycle calls.
        DebugLog.log{s}
    }


}
