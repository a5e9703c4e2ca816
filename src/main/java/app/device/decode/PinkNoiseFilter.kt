/*
 * Passes on only messages whose byte 1 is 0x1a; all others are dropped, and byte 1 must exist or
 * indexing throws.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters messages for Pink Noise messages.
 */
class PinkNoiseFilter(
    private val downStream: FlowCollector<ByteArray>
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        if (value[1].toInt() == 0x1a)
            downStream.emit(value)
    }
}
