/*
 * Shows the settings screen: it inflates a view binding, hides the action bar, and wires the
 * switch and four buttons to listener objects. A Koin-injected presenter is attached in onStart
 * and detached in onStop. It pushes state back through setDemonstrationModeChecked and log. The
 * binding lives only from onCreateView to onDestroyView, so every binding!! access must fall
 * inside that window.
 */
package br.com.jalrolia.stx2436bt.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import settings.DemonstrationModeSwitchListener
import settings.NavigationClickListener
import settings.PasswordClickListener
import settings.SettingsPresenter
import settings.SettingsView
import databinding.GraphicEqualizerMapper
import logging.DebugLog
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment(),
    SettingsView {

    /**
     * Koin resolves this lazily, on first use, which is the first onStart.
     */
    val lazyController: SettingsPresenter by inject()
    private var binding: GraphicEqualizerMapper? = null

    override
    fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        binding = GraphicEqualizerMapper.inflate(inflater, group, false)
        return binding!!.root
    }

    override
    fun onDestroyView() {
        // Nulling the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    override
    fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        DebugLog.log { "onCreate" }
    }

    override
    /**
     * The controller is attached only after super.onStart() and detached before super.onStop(), so
     * it talks to this view only between start and stop.
     */
    fun onStart() {
        DebugLog.log { "onStart" }
        super.onStart()
        lazyController.attach(this)
    }

    override
    fun onStop() {
        DebugLog.log { "onStop" }
        lazyController.detach()
        super.onStop()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(getString(R.string.help_support_fragment))
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        binding!!.demonstrationModeSwitch.setOnBetterSwitchCheckedChangeListener(DemonstrationModeSwitchListener(this))
        // Each listener class serves two buttons, told apart only by the integer argument.
        binding!!.changeNameButton.setOnClickListener(NavigationClickListener(this, 0))
        binding!!.changePasswordButton.setOnClickListener(PasswordClickListener(this, 0))
        binding!!.changeShortcutButton.setOnClickListener(NavigationClickListener(this, 1))
        binding!!.helpButton.setOnClickListener(PasswordClickListener(this, 1))
    }

    override
    fun setDemonstrationModeChecked(checked: Boolean) {
        // The presenter is detached in onStop, which runs before onDestroyView, so presenter calls
        // reach a live binding.
        binding!!.demonstrationModeSwitch.isChecked = checked
    }

    override fun log(message: String) {
        DebugLog.log { message }
    }

    companion object {
        const val initialState = 0
    }
}
