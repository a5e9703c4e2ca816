/*
 * Loads and saves each output's limiter record through PacketSender, and decodes the answers into
 * Limiters with a filter and a mapper.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import device.dsp.Limiter

/**
 * Each output's limiter is a seven-byte record at 0x11 plus the output: the changed field, the
 * threshold (one byte), attack and release (low byte first) and the auto flag.
 */
class LimiterRepositoryImpl(private val transport: OadFlagState) : LimiterRepository {

    /**
     * index 0 to 3 selects the output; for example, index 2 reads address 0x13.
     */
    override suspend fun loadLimiter(index: Int) =
        AudioProcessor.PacketSender.send(transport, RequestType.REQUEST_READ, 0x11 + index, 7, ByteArray(7))

    /**
     * Attack and release are sent low byte first. An attack of 300 (0x12C) sends 44 then 1.
     * Threshold keeps only its low byte, so a value above 255 loses its higher bits.
     */
    override suspend fun saveLimiter(index: Int, limiter: Limiter, response: Boolean) =
        AudioProcessor.PacketSender.send(
            transport,
            if (response) RequestType.REQUEST_WRITE_WITH_RESPONSE else RequestType.REQUEST_WRITE,
            0x11 + index,
            7,
            byteArrayOf(
                limiter.index,
                limiter.threshold.toByte(),
                limiter.attack.toByte(),
                (limiter.attack.toInt() shr 8).toByte(),
                limiter.release.toByte(),
                (limiter.release.toInt() shr 8).toByte(),
                limiter.autoLimiter,
            ),
        )

    override fun watchLimiter() = LimiterMapper(LimiterFilter(transport.getOadData()), this)

    /**
     * Builds a new LevelRepositoryImpl on the same transport, so actions come from the getRxData
     * notifications, not from the limiter answers.
     */
    override fun watchAction() = LevelRepositoryImpl(transport).createLimiterFlow()
}
