/*
 * Decodes each message into a Crossover from bytes 3 to 10, pairing bytes 4–5 and 7–8 into shorts,
 * then emits it; messages shorter than 11 bytes throw.
 */
package app.device.decode

import device.dsp.Crossover
import app.util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

class CrossoverMapper(
    private val collector: FlowCollector<Crossover>,
    private val parser: CrossoverRepository
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // The last field is byte 1 mod 11, so 0x16 (22) gives 0, and a negative byte gives -10 to
        // 0 because the remainder keeps the sign.
        val settings = Crossover(
            value[3],
            ByteUtils.bytesToShort(value[4], value[5]),
            value[6],
            ByteUtils.bytesToShort(value[7], value[8]),
            value[9],
            value[10],
            (value[1] % 11).toByte()
        )

        collector.emit(settings)
    }
}
