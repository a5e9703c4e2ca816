/*
 * Decodes each message into RemoteOutSettings, taking three flag bits from byte 3 and the remote
 * time from byte 4, then emits it; messages need at least 5 bytes.
 */
package app.device.decode

import device.dsp.RemoteOutSettings
import kotlinx.coroutines.flow.FlowCollector

class RemoteOutMapper(
    private val collector: FlowCollector<RemoteOutSettings>,
    private val parser: StateChannel
) : FlowCollector<ByteArray> {

    /**
     * toInt sign-extends byte 4, so a remote time byte of 0xC8 yields -56, not 200.
     */
    override suspend fun emit(value: ByteArray) {
        // Byte 3 packs flags: bits 0, 1 and 2 are sequencer outputs 1, 2 and 3; 0x05 sets 1 and 3, not
        // 2.
        val settings = RemoteOutSettings(
            sequencerCh1 = value[3].toInt() and 0x01 == 0x01,
            sequencerCh2 = value[3].toInt() shr 0x01 and 0x01 == 0x01,
            sequencerCh3 = value[3].toInt() shr 0x02 and 0x01 == 0x01,
            remoteTime = value[4].toInt()
        )
        collector.emit(settings)
    }
}
