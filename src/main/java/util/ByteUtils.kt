package util

/** Byte helpers for the device's frames; multi-byte values go low byte first. */
object ByteUtils {
    /** Byte [i] of [value], 0 being the lowest. */
    fun byteAt(i: Int, value: Long): Byte = (value shr (8 * i)).toByte()

    /** The unsigned 32-bit value of four bytes given highest first. */
    fun buildUint32(b3: Byte, b2: Byte, b1: Byte, b0: Byte): Long =
        ((b3.toLong() and 0xff) shl 24) or ((b2.toLong() and 0xff) shl 16) or
            ((b1.toLong() and 0xff) shl 8) or (b0.toLong() and 0xff)
}
