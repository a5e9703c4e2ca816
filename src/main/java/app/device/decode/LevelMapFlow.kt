/*
 * Turns each message from LevelFilterFlow into one Level, with no further checks. Each collect
 * call wraps the downstream collector in a LevelMapCollector and runs the filtered upstream
 * through it.
 */
package app.device.decode

import device.dsp.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelMapFlow(
    private val upstream: LevelFilterFlow
) : Flow<Level> {
    class LevelMapCollector(
        private val downstream: FlowCollector<Level>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The seven bytes at indexes 3 through 9 are passed in order, so a message needs at
            // least 10 bytes or the indexing throws.
            downstream.emit(
                Level(
                    value[3],
                    value[4],
                    value[5],
                    value[6],
                    value[7],
                    value[8],
                    value[9]
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<Level>) {
        upstream.collect(LevelMapCollector(collector))
    }
}
