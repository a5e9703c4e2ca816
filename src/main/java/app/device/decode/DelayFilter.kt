/*
 * Forwards to the downstream collector only messages whose byte 1 equals 0x16 and drops the rest;
 * messages under two bytes throw.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters messages for delay messages.
 */
class DelayFilter(private val downStream: FlowCollector<ByteArray>) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        if (value[1].toInt() == 0x16)
            downStream.emit(value)
    }
}
