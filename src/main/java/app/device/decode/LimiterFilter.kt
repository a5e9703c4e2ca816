/*
 * Forwards unchanged only the upstream packets whose second byte is 0x11 through 0x14 inclusive;
 * LimiterMapper takes this filter as its source.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimiterFilter(
    private val upstream: Flow<ByteArray>,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(LimiterFilterCollector(collector))
    }

    private class LimiterFilterCollector(private val collector: FlowCollector<ByteArray>) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // A packet shorter than two bytes throws here rather than being skipped.
            val byte = value[1]
            if (byte in 0x11..0x14) {
                collector.emit(value)
            }
        }
    }
}
