package app.device.decode

import device.dsp.Crossover
import util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

class CrossoverMapper(
    private val collector: FlowCollector<Crossover>,
    private val parser: CrossoverParser
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Needs at least 11 bytes or indexing throws; channel is byte 1 modulo 11, so 0x1C gives
        // 6, and a negative byte stays negative.
        val settings = Crossover(
            outputIdx = value[3],
            frequency = ByteUtils.bytesToShort(value[4], value[5]),
            crossoverType = value[6],
            slope = ByteUtils.bytesToShort(value[7], value[8]),
            isActive = value[9],
            emitBypass = value[10],
            channel = (value[1] % 11).toByte()
        )

        // Emits exactly one Crossover per incoming message, nothing is filtered here.
        collector.emit(settings)
    }
}
