/*
 * step selects the record; loaded values arrive through watchParametricEqualizer, and sendBand's
 * flag picks the write type.
 */
package app.device.decode

import device.dsp.ParametricEqualizer
import kotlinx.coroutines.flow.Flow

/** The parametric equalizer bands, one record per step (input, then outputs 0 to 3). */
interface ParametricEqualizerRepository {
    suspend fun loadParametricEqualizer(step: Byte)

    suspend fun sendBand(step: Byte, band: ParametricEqualizer, response: Boolean)

    fun watchParametricEqualizer(): Flow<ParametricEqualizer>
}
