package device.dsp

/**
 * The router record, address 0x0F. A write names one output by its bit offset in [from] (0, 2, 4
 * or 6) and its source in [bin] (a [RouterOutput] ordinal); the device answers with [bin] holding
 * the two-bit sources of all four outputs.
 */
data class RouterState(
    @JvmField val from: Byte,
    @JvmField val bin: Byte,
)
