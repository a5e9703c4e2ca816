package device.dsp

/**
 * The sweep record, address 0x19: start and end frequency in Hz, gain in tenths of a dB (-600..0),
 * speed, and status (1 = running). Byte 0 names the field being written.
 */
data class SweepSettings(
    @JvmField val index: Byte,
    @JvmField val startFrequency: Short,
    @JvmField val endFrequency: Short,
    @JvmField val gain: Short,
    @JvmField val speed: Byte,
    @JvmField val status: Byte,
)
