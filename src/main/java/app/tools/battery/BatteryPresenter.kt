/*
 * Keeps the latest, lowest and highest voltage as presenter fields that outlive the view.
 * Attaching makes a new main scope and runs watchBattery in it; detaching cancels that scope to
 * stop the watch.
 */
package app.tools.battery

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import app.device.decode.LevelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Watches the battery voltage while the screen is attached: the device's readings, or simulated
 * ones in demonstration mode. Voltages are kept in hundredths of a volt.
 */
class BatteryPresenter(
    internal val voltageReader: LevelRepository,
    internal val simulationSwitch: OadFlagState,
) : BasePresenter<BatteryView>() {

    lateinit var mainScope: CoroutineScope

    // Start beyond any reading, so the first one replaces both.
    var minVoltage: Short = 20000
    /**
     * 20000 hundredths is 200.00 V. A reading such as 1250, which is 12.50 V, lies between this 0
     * and that 20000.
     */
    var maxVoltage: Short = 0
    /**
     * None of these fields are reset on attach, so the kept range carries over when the screen is
     * attached again to the same presenter.
     */
    var currentVoltage: Short = 0

    override fun onViewAttached() {
        view?.log("BatteryPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch { watchBattery() }
    }

    override fun onViewDetached() {
        view?.log("BatteryPresenter - onViewDetached")
        mainScope.cancel()
    }
}
