package app.device.decode

import device.dsp.PinkNoiseSettings
import app.util.ByteUtils
import kotlinx.coroutines.flow.FlowCollector

class PinkNoiseMapper(
    private val downStream: FlowCollector<PinkNoiseSettings>,
    private val parser: ConfigChannel
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Reads bytes 3 to 6, so messages need at least 7 bytes; gain combines bytes 4 and 5
        // into one short.
        val settings = PinkNoiseSettings(
            index = value[3],
            gain = ByteUtils.bytesToShort(value[4], value[5]),
            status = value[6]
        )
        downStream.emit(settings)
    }
}
