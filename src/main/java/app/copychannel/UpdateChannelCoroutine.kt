/*
 * Sends one write-with-response packet through the repository with command 0x22, value 0x02 and a
 * two-byte payload holding the source and target channels.
 */
package app.copychannel

import app.bluetooth.RequestType
import app.bluetooth.AudioProcessor

internal class UpdateChannelCoroutine(
    private val presenter: CopyChannelPresenter,
    private val fromChannel: Int,
    private val toChannel: Int
) {

    /**
     * For example, copying channel 1 to channel 3 sends the bytes 0 and 2.
     */
    suspend operator fun invoke() {
        // Channels are sent zero-based
        AudioProcessor.PacketSender.send(
            presenter.repository,
            RequestType.REQUEST_WRITE_WITH_RESPONSE,
            0x22,
            0x02,
            byteArrayOf((fromChannel - 1).toByte(), (toChannel - 1).toByte())
        )
    }

}
