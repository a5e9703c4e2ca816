/*
 * readCrossover returns nothing; what the device answers arrives through watchCrossover.
 */
package app.device.decode

import device.dsp.Crossover
import kotlinx.coroutines.flow.Flow

/** The crossover of each output, one record per output from address 0x0B. */
interface CrossoverRepository {
    suspend fun readCrossover(index: Int)

    suspend fun writeCrossover(index: Int, crossover: Crossover)

    /** The crossovers the device answers with, of every output. */
    fun watchCrossover(): Flow<Crossover>
}
