/*
 * Reordering these constants changes byte 0 of every request frame.
 */
package app.bluetooth

/** Byte 0 of a request frame is the ordinal. */
enum class RequestType {
    REQUEST_READ,
    REQUEST_WRITE,
    REQUEST_WRITE_WITH_RESPONSE,
}
