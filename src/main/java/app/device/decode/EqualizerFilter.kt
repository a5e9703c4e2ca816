/*
 * Forwards unchanged only the upstream packets whose second byte lies between 6 and 10 inclusive,
 * and drops all others.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EqualizerFilter(
    private val upstream : Flow<ByteArray>
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(EqualizerFilterCollector(collector))
    }

    private class EqualizerFilterCollector(
        private val collector: FlowCollector<ByteArray>
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val byte = value[1]
            // The check uses the signed byte, so values of 0x80 and above are negative and never
            // pass.
            if (byte in 6..10) {
                collector.emit(value)
            }
        }
    }

}
