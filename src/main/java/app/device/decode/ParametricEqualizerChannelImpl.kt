/*
 * Loads and sends each step's band through PacketSender, and maps the filtered answers into
 * ParametricEqualizer values.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import device.dsp.ParametricEqualizer

/**
 * Each step is a five-byte record from address 0x06: the changed field, the frequency (low byte
 * first), gain and q.
 */
class ParametricEqualizerChannelImpl(private val transport: OadFlagState) : ParametricEqualizerRepository {

    /**
     * Step 0 is the input at 0x06, and steps 1 to 4 are outputs 0 to 3 at 0x07 to 0x0A.
     */
    override suspend fun loadParametricEqualizer(step: Byte) =
        AudioProcessor.PacketSender.send(transport, RequestType.REQUEST_READ, 0x06 + step, 5, ByteArray(5))

    /**
     * The frequency is split low byte then high: 1000 Hz sends 0xE8 then 0x03. Gain and q go as
     * single bytes.
     */
    override suspend fun sendBand(step: Byte, band: ParametricEqualizer, response: Boolean) =
        AudioProcessor.PacketSender.send(
            transport,
            if (response) RequestType.REQUEST_WRITE_WITH_RESPONSE else RequestType.REQUEST_WRITE,
            0x06 + step,
            5,
            byteArrayOf(band.index, band.frequency.toByte(), (band.frequency.toInt() shr 8).toByte(), band.gain, band.q),
        )

    override fun watchParametricEqualizer() = ParametricEqualizerMapper(EqualizerFilter(transport.getOadData()), this)
}
