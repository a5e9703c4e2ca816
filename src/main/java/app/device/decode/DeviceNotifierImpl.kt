/*
 * Sends a frame with no payload: address 0x00, length 0 and an empty array, as a plain
 * REQUEST_WRITE rather than the with-response type.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType

/**
 * The first commit does not hold the frame that puts the device into its update mode; this sends
 * an empty write request to address 0x00, which no record uses (see the README).
 */
class DeviceNotifierImpl(private val transport: OadFlagState) : DeviceNotifier {
    override suspend fun notifyOadProcess() {
        AudioProcessor.PacketSender.send(transport, RequestType.REQUEST_WRITE, 0x00, 0, ByteArray(0))
    }
}
