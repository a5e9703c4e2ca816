/*
 * Writes the name as a write-with-response frame, and reads names back by filtering then mapping
 * the answer frames.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType

/** The name is the record at 0x1D, its UTF-8 bytes; the frame's zero padding ends it. */
class AccessChannelImpl(private val transport: OadFlagState) : AccessChannel {

    override suspend fun writeName(name: String) {
        // A frame holds 17 payload bytes: the name is cut to the whole characters that fit.
        var length = name.length
        var bytes = name.toByteArray(Charsets.UTF_8)
        // The loop re-encodes after each cut because multi-byte characters make the byte count
        // exceed the length. For example, 9 two-byte characters give 18 bytes, so one is dropped,
        // leaving 16.
        while (bytes.size > 17) bytes = name.take(--length).toByteArray(Charsets.UTF_8)
        // Sends the encoded size, not 17, as the length; an empty name sends zero bytes.
        AudioProcessor.PacketSender.send(transport, RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x1D, bytes.size, bytes)
    }

    override fun watchName() = DeviceNameMapper(DeviceNameFilter(transport.getOadData()), this)
}
