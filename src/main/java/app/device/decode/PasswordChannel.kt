/*
 * One send serves both checking and changing; watch yields the device's answers.
 */
package app.device.decode

import device.dsp.Password
import kotlinx.coroutines.flow.Flow

/** Verifies or changes the device's password; the device answers with the outcome. */
interface PasswordChannel {
    suspend fun send(password: Password)

    fun watch(): Flow<Password>
}
