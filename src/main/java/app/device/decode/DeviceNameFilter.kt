/*
 * Passes on only the upstream packets whose second byte is 0x1D, unchanged and in arrival order;
 * DeviceNameMapper takes this filter as its source.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameFilter(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(DeviceNameFilterCollector(collector))
    }

    private class DeviceNameFilterCollector(
        private val collector: FlowCollector<ByteArray>,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Every packet needs at least two bytes; a shorter one throws here rather than being
            // skipped.
            val byte = value[1]
            if (byte == 0x1D.toByte()) {
                collector.emit(value)
            }
        }
    }
}
