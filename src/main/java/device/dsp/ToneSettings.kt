package device.dsp

/**
 * The test-tone record, address 0x18: frequency in Hz, gain in tenths of a dB (-600..0) and status
 * (1 = on). [type] names the field being written.
 */
data class ToneSettings(
    @JvmField val type: Byte,
    @JvmField val frequency: Short,
    @JvmField val gain: Short,
    @JvmField val status: Byte,
)
