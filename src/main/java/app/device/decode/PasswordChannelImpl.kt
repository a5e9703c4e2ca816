/*
 * Sends the password record as a write-with-response, and maps the filtered answers into Password
 * values.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import device.dsp.Password

/** The password is a nine-byte record at 0x1C: two ints, low byte first, then the response. */
class PasswordChannelImpl(private val transport: OadFlagState) : PasswordChannel {

    /**
     * Byte i of each int is the value shifted right by 8 times i, since shr binds looser than the
     * multiplication. For example, 1234 (0x04D2) gives 0xD2, 0x04, 0, 0. Byte 8 is the response
     * field as the password holds it.
     */
    override suspend fun send(password: Password) =
        AudioProcessor.PacketSender.send(
            transport,
            RequestType.REQUEST_WRITE_WITH_RESPONSE,
            0x1C,
            9,
            ByteArray(9) { i ->
                when (i) {
                    in 0..3 -> (password.currentPassword shr 8 * i).toByte()
                    in 4..7 -> (password.newPassword shr 8 * (i - 4)).toByte()
                    else -> password.response
                }
            },
        )

    override fun watch() = PasswordMapper(PasswordWatcher(transport.getOadData()), this)
}
