/*
 * Loading asks for one output's limiter, and the answer arrives through watchLimiter; saving lets
 * the caller choose whether to ask for a response.
 */
package app.device.decode

import device.dsp.Limiter
import device.dsp.LimiterAction
import kotlinx.coroutines.flow.Flow

/** The limiter of each output, one record per output from address 0x11. */
interface LimiterRepository {
    suspend fun loadLimiter(index: Int)

    suspend fun saveLimiter(index: Int, limiter: Limiter, response: Boolean)

    fun watchLimiter(): Flow<Limiter>

    /** Which limiters are acting, from the device's notifications. */
    fun watchAction(): Flow<LimiterAction>
}
