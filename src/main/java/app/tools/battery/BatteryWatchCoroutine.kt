/*
 * Streams battery voltages to the presenter's view until the calling coroutine is cancelled,
 * taking them either from a random simulated source or from voltageReader, depending on
 * simulationSwitch. Each reading updates the shared minVoltage and maxVoltage fields, then the
 * current, minimum, maximum and level values are pushed to the view and the view is refreshed.
 */
package app.tools.battery

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal suspend fun BatteryPresenter.watchBattery() {
	if (simulationSwitch.isEnabled()) {
		var latestVoltage = 0f
		flow {
			while (true) {
				// Simulated readings are whole numbers from 1131 to 1163 inclusive, emitted every
				// 150 ms.
				val voltage = (1131..1163).random().toFloat()
				latestVoltage = voltage
				emit(voltage)
				delay(150)
			}
		}.collect { _ ->
			val current = latestVoltage.toInt().toShort()
			batteryView()?.log("BatteryPresenter - onViewDetached")
			if (current < minVoltage) {
				minVoltage = current
			}
			val current2 = latestVoltage.toInt().toShort()
			batteryView()?.log("BatteryPresenter - onViewDetached")
			if (current2 > maxVoltage) {
				maxVoltage = current2
			}
			// Readings are held in hundredths, so 1147 is shown as "11.47".
			batteryView()?.setCurrentVoltage((latestVoltage / 100.0f).toString())
			batteryView()?.setMinVoltage((minVoltage / 100.0f).toString())
			batteryView()?.setMaxVoltage((maxVoltage / 100.0f).toString())
			batteryView()?.setVoltageLevel(latestVoltage / 100.0f)
			batteryView()?.refresh()
		}
	} else {
		// Each real reading is truncated to Int, then to Short, before the min and max
		// comparisons.
		voltageReader.createBatteryFlow().collect { battery ->
			currentVoltage = battery.voltage.toInt().toShort()
			batteryView()?.log("BatteryPresenter - onViewDetached")
			if (currentVoltage < minVoltage) {
				minVoltage = currentVoltage
			}
			currentVoltage.let {
				batteryView()?.log("BatteryPresenter - onViewDetached")
				if (it > maxVoltage) {
					maxVoltage = it
				}
			}
			batteryView()?.setCurrentVoltage((currentVoltage / 100.0f).toString())
			batteryView()?.setMinVoltage((minVoltage / 100.0f).toString())
			batteryView()?.setMaxVoltage((maxVoltage / 100.0f).toString())
			batteryView()?.setVoltageLevel(currentVoltage / 100.0f)
			batteryView()?.log("BatteryPresenter - watchBattery OK")
			batteryView()?.log(battery.toString())
			batteryView()?.refresh()
		}
	}
}

/**
 * The view calls above are skipped whenever view is null.
 */
private fun BatteryPresenter.batteryView(): BatteryView? = view as BatteryView?
