/*
 * refresh asks for the phase, which arrives through watchPhase; updatePhase writes it.
 */
package app.device.decode

import device.dsp.Phase
import kotlinx.coroutines.flow.Flow

/** The phase of the outputs. */
interface OutputChannel {
    suspend fun refresh()

    suspend fun updatePhase(phase: Phase)

    fun watchPhase(): Flow<Phase>
}
