package app.util

/** Byte helpers for the device frames, whose multi-byte fields are sent low byte first. */
object ByteUtils {
    /** The short whose low byte is [lo] and high byte is [hi]. */
    @JvmStatic
    fun bytesToShort(lo: Byte, hi: Byte): Short = ((hi.toInt() shl 8) or (lo.toInt() and 0xFF)).toShort()
}
