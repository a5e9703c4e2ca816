/*
 * Shows live battery readings that BatteryPresenter pushes through the BatteryView methods. The
 * presenter is attached in onStart and detached in onStop, so its calls only arrive while the
 * fragment is started. That window lies inside the span between onCreateView and onDestroyView,
 * when binding is non-null, which the binding!! reads rely on. Strings arrive already formatted,
 * and the fragment only adds the unit and the Min and Max prefixes.
 */
package br.com.jalrolia.stx2436bt.ui.tools.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.tools.battery.BatteryPresenter
import app.tools.battery.BatteryView
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentBatteryBinding
import logging.DebugLog
import org.koin.android.ext.android.inject

/** The voltmeter: the processor's battery voltage, with the lowest and highest seen. */
class BatteryFragment : Fragment(), BatteryView {

    /**
     * Koin resolves this lazily, on the first use in onStart.
     */
    val presenter: BatteryPresenter by inject()

    private var binding: FragmentBatteryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBatteryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view hierarchy is not held after the view goes
        // away.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        DebugLog.log { "onStart" }
    }

    override fun onStop() {
        DebugLog.log { "onStop" }
        presenter.detachView()
        super.onStop()
    }

    /**
     * The host must be a MainActivity, or these casts throw. The action bar is hidden and the back
     * button shown while this screen is up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(getString(R.string.battery_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)
    }

    override fun setCurrentVoltage(voltage: String) {
        binding!!.textVoltageCurrent.text = "${voltage}V"
    }

    override fun setMinVoltage(voltage: String) {
        binding!!.textVoltageMin.text = "Min ${voltage}V"
    }

    override fun setMaxVoltage(voltage: String) {
        binding!!.textVoltageMax.text = "Max ${voltage}V"
    }

    /** The bar counts tenths of a volt, up to 16 V. */
    override fun setVoltageLevel(level: Float) {
        // The value is truncated, not rounded: 11.57 V gives 115.7, which becomes 115.
        binding!!.progressVoltage.progress = (level * 10).toInt()
    }

    override fun refresh() {
        binding!!.root.invalidate()
    }

    override fun logMessage(message: String) {
        DebugLog.log { message }
    }
}
