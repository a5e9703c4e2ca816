package app.device.decode

import device.dsp.RemoteOutSettings
import kotlinx.coroutines.flow.FlowCollector

class RemoteOutMapper(
    private val collector: FlowCollector<RemoteOutSettings>,
    private val parser: RemoteOutParser
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Byte 3 packs flags: bit 0 mute, bit 1 A, bit 2 meter; 0x05 gives mute and meter set, A
        // clear.
        val settings = RemoteOutSettings(
            isMute = value[3].toInt() and 0x01 == 0x01,
            isA = value[3].toInt() shr 0x01 and 0x01 == 0x01,
            isMeter = value[3].toInt() shr 0x02 and 0x01 == 0x01,
            attenuation = value[4]
        )
        collector.emit(settings)
    }
}
