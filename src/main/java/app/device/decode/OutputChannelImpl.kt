/*
 * Reads and writes the phase record through PacketSender, and maps its filtered answers into Phase
 * values.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import device.dsp.Phase

/** The phase is a two-byte record at 0x17: the phase bits of the outputs, then the channel. */
class OutputChannelImpl(private val transport: OadFlagState) : OutputChannel {

    override suspend fun refresh() =
        AudioProcessor.PacketSender.send(transport, RequestType.REQUEST_READ, 0x17, 2, ByteArray(2))

    /**
     * Always asks for a response, unlike the limiter and equalizer writes, which let the caller
     * choose. One byte carries every output's phase bit, so each write sets all outputs together.
     */
    override suspend fun updatePhase(phase: Phase) =
        AudioProcessor.PacketSender.send(
            transport,
            RequestType.REQUEST_WRITE_WITH_RESPONSE,
            0x17,
            2,
            byteArrayOf(phase.phase, phase.channel),
        )

    override fun watchPhase() = PhaseMapper(PhaseWatcher(transport.getOadData()), this)
}
