/*
 * Passes on only the byte-array messages whose byte at index 1 equals 24, dropping all others.
 * Each collect call wraps the downstream collector in a ToneFilterCollector and runs the upstream
 * through it.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToneFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {
    class ToneFilterCollector(
        private val downstream: FlowCollector<ByteArray>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Byte 1 holds the message type; 24 marks tone messages
            if (value[1] == 24.toByte()) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(ToneFilterCollector(collector))
    }
}
