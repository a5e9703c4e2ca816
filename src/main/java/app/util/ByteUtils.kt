package app.util

/** Byte helpers for the device frames, whose multi-byte fields are sent low byte first. */
object ByteUtils {
    /** The short whose low byte is [lo] and high byte is [hi]. */
    @JvmStatic
    fun bytesToShort(lo: Byte, hi: Byte): Short = ((hi.toInt() shl 8) or (lo.toInt() and 0xFF)).toShort()

    /** Byte [i] of [value], 0 being the lowest. */
    fun byteAt(i: Int, value: Long): Byte = (value shr (8 * i)).toByte()

    /** The unsigned 32-bit value of four bytes given highest first. */
    fun buildUint32(b3: Byte, b2: Byte, b1: Byte, b0: Byte): Long =
        ((b3.toLong() and 0xff) shl 24) or ((b2.toLong() and 0xff) shl 16) or
            ((b1.toLong() and 0xff) shl 8) or (b0.toLong() and 0xff)

    /**
     * Whether the parametric equalizer's list leaves out its first step (the input), so that list
     * position n is step n + 1. This build lists the input.
     */
    @JvmStatic
    fun shouldIncrement(): Boolean = false
}
