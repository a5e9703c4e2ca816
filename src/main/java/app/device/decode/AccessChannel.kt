/*
 * Writing sends a new name; watching yields each name the device reports.
 */
package app.device.decode

import device.dsp.DeviceName
import kotlinx.coroutines.flow.Flow

/** The name the device advertises. */
interface AccessChannel {
    suspend fun writeName(name: String)

    fun watchName(): Flow<DeviceName>
}
