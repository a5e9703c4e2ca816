/*
 * Declares flows only, with no read call to ask the device for these values.
 */
package app.device.decode

import device.dsp.Battery
import device.dsp.LimiterAction
import kotlinx.coroutines.flow.Flow

/** The battery voltage and the limiter and clip flags the device notifies. */
interface LevelRepository {
    fun createBatteryFlow(): Flow<Battery>

    fun createLimiterFlow(): Flow<LimiterAction>
}
