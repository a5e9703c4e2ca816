/*
 * Turns each message from SweepFilterFlow into one SweepSettings. Each collect call wraps the
 * downstream collector in a SweepMapCollector and runs the filtered upstream through it.
 */
package app.device.decode

import device.dsp.SweepSettings
import app.util.ByteUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SweepMapFlow(
    private val upstream: SweepFilterFlow,
    private val mapper: ThresholdChannel
) : Flow<SweepSettings> {
    class SweepMapCollector(
        private val downstream: FlowCollector<SweepSettings>,
        private val mapper: ThresholdChannel
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Takes the byte at index 3, then three shorts from the pairs at 4-5, 6-7 and 8-9,
            // then the bytes at 10 and 11. Each pair goes to ByteUtils.bytesToShort in array
            // order, so that method sets the byte order. A message needs at least 12 bytes or the
            // indexing throws.
            downstream.emit(
                SweepSettings(
                    value[3],
                    ByteUtils.bytesToShort(value[4], value[5]),
                    ByteUtils.bytesToShort(value[6], value[7]),
                    ByteUtils.bytesToShort(value[8], value[9]),
                    value[10],
                    value[11]
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<SweepSettings>) {
        upstream.collect(SweepMapCollector(collector, mapper))
    }
}
