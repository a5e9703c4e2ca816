/*
 * Passes on only the byte-array messages whose byte at index 1 equals 15, dropping all others.
 * Each collect call wraps the downstream collector in a RouterFilterCollector and runs the
 * upstream through it.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouterFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {
    class RouterFilterCollector(
        private val downstream: FlowCollector<ByteArray>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Byte 1 holds the message type; 15 marks router messages
            if (value[1] == 15.toByte()) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(RouterFilterCollector(collector))
    }
}
