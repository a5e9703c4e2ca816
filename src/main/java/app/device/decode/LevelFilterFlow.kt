/*
 * Passes on only the byte-array messages whose byte at index 1 equals 16, dropping all others.
 * Each collect call wraps the downstream collector in a LevelFilterCollector and runs the upstream
 * through it.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {
    class LevelFilterCollector(
        private val downstream: FlowCollector<ByteArray>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Byte 1 holds the message type; 16 marks level messages
            if (value[1] == 16.toByte()) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(LevelFilterCollector(collector))
    }
}
