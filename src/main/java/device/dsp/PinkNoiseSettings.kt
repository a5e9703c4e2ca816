package device.dsp

/**
 * The pink-noise record, address 0x1A: gain in tenths of a dB (-600..0) and status (1 = on). Byte 0
 * names the field being written.
 */
data class PinkNoiseSettings(
    @JvmField val index: Byte,
    @JvmField val gain: Short,
    @JvmField val status: Byte,
)
