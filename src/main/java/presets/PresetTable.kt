/*
 * Holds the crossover presets as a fixed table of four-Int rows, which the preset screen indexes
 * by list position.
 */
package presets

/**
 * The crossover presets: row n is preset n of the screen's list, as high-pass type, low-pass
 * frequency (Hz), low-pass type, high-pass frequency (Hz). Type 0 is no filter, 1 to 4 and 5 to 8
 * two families of ever steeper slopes. Preset 11 keeps the output's own filters and has no row.
 * The first commit does not hold the table; these rows are this build's choice (README).
 */
object PresetTable {
    @JvmField
    val presets: Array<IntArray> = arrayOf(
        intArrayOf(0, 22000, 0, 10), // 0 full range
        intArrayOf(0, 80, 8, 10), // 1 subwoofer, 80 Hz
        intArrayOf(0, 120, 8, 10), // 2 subwoofer, 120 Hz
        intArrayOf(8, 500, 8, 80), // 3 woofer
        intArrayOf(8, 3500, 8, 500), // 4 midrange
        intArrayOf(8, 22000, 0, 3500), // 5 tweeter, 3.5 kHz
        intArrayOf(8, 22000, 0, 5000), // 6 tweeter, 5 kHz
        intArrayOf(4, 22000, 0, 80), // 7 two-way set, 80 Hz
        intArrayOf(4, 22000, 0, 120), // 8 two-way set, 120 Hz
        intArrayOf(4, 3000, 4, 80), // 9 two-way woofer
        intArrayOf(4, 22000, 0, 3000), // 10 two-way tweeter
    )
}
