package br.com.jalrolia.stx2436bt.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.m_2
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import controller.SettingsController
import controller.SettingsView
import databinding.GraphicEqualizerMapper
import logging.DebugLog
import org.koin.android.ext.android.inject

class SettingsFragment : m_2(),
    SettingsView {

    /**
     * Resolved through Koin on first access, so the controller exists only once attach or detach
     * first touches it.
     */
    private val lazyController: SettingsController by inject()
    private var binding: GraphicEqualizerMapper? = null

    override
    fun I2(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = GraphicEqualizerMapper.inflate(inflater, group, false)
        return binding!!.root
    }

    override
    /**
     * Clearing binding here means the binding!! uses below throw if called after K2(); controller
     * callbacks must stop before this point.
     */
    fun K2() {
        binding = null
        super.K2()
    }

    override
    fun H2(bundle: Bundle?) {
        super.H2(bundle)
        DebugLog.log { "onCreate" }
    }

    override
    /**
     * The controller is attached only after super.R2() and detached in S2() before super.S2(), so
     * it talks to this view only between start and stop.
     */
    fun R2() {
        DebugLog.log { "onStart" }
        super.R2()
        lazyController.attach(this)
    }

    override
    fun S2() {
        DebugLog.log { "onStop" }
        lazyController.detach()
        super.S2()
    }

    override
    /**
     * The listeners are set only after the view exists, so binding is non-null here.
     */
    fun T2(view: View) {
        (U0() as AppCompatActivity).supportActionBar?.p()
        (X2() as MainActivity).showStatusText(K1(R.string.help_support_fragment))
        (X2() as MainActivity).setButtonBackVisible(true)

        binding!!.demonstrationModeSwitch.setOnBetterSwitchCheckedChangeListener(::setDemonstrationMode)
        binding!!.changeNameButton.setOnClickListener { viewConnectedDeviceName() }
        binding!!.changePasswordButton.setOnClickListener { viewPassword() }
        binding!!.changeShortcutButton.setOnClickListener { viewShortcut() }
        binding!!.helpButton.setOnClickListener { viewHelp() }
    }

    override
    fun setDemonstrationModeChecked(checked: Boolean) {
        binding!!.demonstrationModeSwitch.isChecked = checked
    }

    override fun log(message: String) {
        DebugLog.log { message }
    }

    companion object {
        const val initialState = 0
    }
}
