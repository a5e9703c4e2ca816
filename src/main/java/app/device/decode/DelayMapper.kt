/*
 * Decodes each message into a Delay from byte 3 plus four shorts built from byte pairs 4–5, 6–7,
 * 8–9 and 10–11, then emits it. Messages need at least 12 bytes, and no type byte is checked here,
 * so the upstream must already be filtered, for example by DelayFilterFlow.
 */
package app.device.decode

import device.dsp.Delay
import app.util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each ByteArray to a Delay and emits it downstream.
 */
class DelayMapper(
    private val collector: FlowCollector<Delay>,
    private val parser: SettingChannel
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val delay = Delay(
            value[3],
            ByteUtils.bytesToShort(value[4], value[5]),
            ByteUtils.bytesToShort(value[6], value[7]),
            ByteUtils.bytesToShort(value[8], value[9]),
            ByteUtils.bytesToShort(value[10], value[11])
        )
        collector.emit(delay)
    }
}
