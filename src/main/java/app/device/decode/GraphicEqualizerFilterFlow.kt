/*
 * Passes on only the byte-array messages whose byte at index 1 equals 5, dropping all others. Each
 * collect call wraps the downstream collector in a fresh GraphicEqualizerFilterCollector and runs
 * the upstream through it. A message shorter than two bytes throws when indexed.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GraphicEqualizerFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {
    class GraphicEqualizerFilterCollector(
        private val downstream: FlowCollector<ByteArray>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Byte 1 holds the message type; 5 marks graphic equalizer messages
            if (value[1] == 5.toByte()) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(GraphicEqualizerFilterCollector(collector))
    }
}
