/*
 * Receives voltages already formatted as text, plus a level as a float and a refresh request.
 */
package app.tools.battery

import app.base.BaseView

/** The voltmeter screen: the latest, lowest and highest battery voltage, in volts. */
interface BatteryView : BaseView {
    fun setCurrentVoltage(voltage: String)

    fun setMinVoltage(voltage: String)

    fun setMaxVoltage(voltage: String)

    fun setVoltageLevel(level: Float)

    fun refresh()
}
