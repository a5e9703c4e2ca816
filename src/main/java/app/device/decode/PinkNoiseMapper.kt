package app.device.decode

import device.dsp.PinkNoiseSettings
import util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

class PinkNoiseMapper(
    private val downStream: FlowCollector<PinkNoiseSettings>,
    private val parser: PinkNoiseParser
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Reads bytes 3 to 6, so messages need at least 7 bytes; frequency combines bytes 4 and 5
        // into one short.
        val settings = PinkNoiseSettings(
            outputActive = value[3],
            frequency = ByteUtils.bytesToShort(value[4], value[5]),
            gain = value[6]
        )
        downStream.emit(settings)
    }
}
