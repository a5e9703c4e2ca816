/*
 * Only byte 1 is widened as unsigned, so 0xFF gives 255 there but stays -1 in the other fields;
 * bytes past the seventh are ignored.
 */
package device.dsp

/**
 * The device info record (characteristic 0x0428): one byte each, in the order of [Info]'s
 * constructor. Null when the record is shorter.
 */
fun decodeInfo(bytes: ByteArray): Info? {
    if (bytes.size < 7) return null
    return Info(bytes[0], bytes[1].toInt() and 0xFF, bytes[2], bytes[3], bytes[4], bytes[5], bytes[6])
}
