/*
 * Declaration order sets the values: A is 0, B 1, AB 2.
 */
package device.dsp

/** The source of one router output; the ordinal is what goes to the device. */
enum class RouterOutput {
    A,
    B,
    AB,
}
