package app.device.decode

import device.dsp.Delay
import util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each ByteArray to a Delay and emits it downstream.
 */
class DelayMapper(
    private val collector: FlowCollector<Delay>,
    private val parser: DelayParser
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Needs at least 12 bytes; bytes 4 to 11 form four shorts, taken as consecutive pairs
        // starting at byte 4.
        val delay = Delay(
            outputIdx = value[3],
            inputShort = ByteUtils.bytesToShort(value[4], value[5]),
            eq1 = ByteUtils.bytesToShort(value[6], value[7]),
            eq2 = ByteUtils.bytesToShort(value[8], value[9]),
            microWave = ByteUtils.bytesToShort(value[10], value[11])
        )
        collector.emit(delay)
    }
}
