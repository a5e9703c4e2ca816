/*
 * Streams battery voltage to the view until the presenter's scope is cancelled. When
 * remoteOutUseCase is enabled, it emits random readings every 150 ms; otherwise it collects the
 * level repository's battery flow. Both paths update the presenter's running min and max.
 */
package app.mainmenu

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun MainMenuNewPresenter.watchBattery() {
    if (remoteOutUseCase.isEnabled()) {
        // emits a random reading every 150 ms
        flow<Float> {
            while (true) {
                val voltage: Float = (1131..1163).random().toFloat()
                emit(voltage)
                delay(150)
            }
        }.collect { voltage ->
            if (voltage.toInt().toShort() < minVoltage) minVoltage = voltage.toInt().toShort()
            if (voltage.toInt().toShort() > maxVoltage) maxVoltage = voltage.toInt().toShort()
            // Values are shown divided by 100, so a reading of 1147 displays as 11.47.
            view?.setBatteryLevel((voltage / 100f))
            view?.setBatteryRmsText(minVoltage / 100f)
            view?.setBatteryPeakText(maxVoltage / 100f)
            view?.setBatteryMeter((voltage / 100f))
        }
    } else {
        levelUseCase.createBatteryFlow()
            .collect { battery ->
                val voltage = battery!!.voltage
                if (voltage < minVoltage) minVoltage = voltage
                if (voltage > maxVoltage) maxVoltage = voltage
                view?.setBatteryLevel(voltage / 100f)
                view?.setBatteryRmsText(minVoltage / 100f)
                view?.setBatteryPeakText(maxVoltage / 100f)
            }
    }
}
