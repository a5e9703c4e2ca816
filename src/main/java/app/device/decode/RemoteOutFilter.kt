/*
 * Forwards to the downstream collector only messages whose byte 1 equals 0x25 and silently drops
 * all others.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

class RemoteOutFilter(
    private val downStream: FlowCollector<ByteArray>
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        if (value[1].toInt() == 0x25)
            downStream.emit(value)
    }
}
