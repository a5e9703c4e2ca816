/*
 * Holds twelve fixed equalizer presets, each a ByteArray of fifteen band gains built from Int
 * literals by bytes; the screen indexes table by list position.
 */
package util

/**
 * The graphic equalizer presets: row n is preset n of the screen's list, the gains of the 15 bands
 * from 25 Hz to 16 kHz in tenths of a dB. Preset 12 keeps the user's own gains and has no row. The
 * first commit does not hold the table; these rows are this build's choice (README).
 */
object EqualizerPresets {
    @JvmField
    val table: Array<ByteArray> = arrayOf(
        bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), // 0 flat
        bytes(50, 40, 30, 10, -10, -20, -20, -10, 0, 10, 20, 30, 40, 40, 50), // 1 rock
        bytes(-10, 0, 10, 20, 30, 30, 20, 10, 0, 0, -10, -10, 0, 10, 10), // 2 pop
        bytes(30, 20, 10, 20, -10, -10, 0, 0, 10, 20, 30, 30, 30, 30, 30), // 3 jazz
        bytes(40, 30, 20, 10, 0, 0, 0, 0, 0, 0, 10, 20, 30, 30, 40), // 4 classical
        bytes(60, 50, 40, 20, 0, -10, -10, 0, 0, 10, 20, 30, 30, 20, 10), // 5 dance
        bytes(80, 70, 60, 40, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), // 6 bass boost
        bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 40, 50, 60, 70, 80), // 7 treble boost
        bytes(-30, -20, -10, 0, 10, 30, 40, 40, 30, 20, 10, 0, -10, -20, -30), // 8 vocal
        bytes(60, 50, 30, 10, 0, 0, -10, -10, 0, 0, 10, 30, 40, 50, 60), // 9 loudness
        bytes(-10, -10, 0, 0, 10, 10, 10, 10, 0, 0, -10, -10, -20, -20, -30), // 10 soft
        bytes(50, 40, 20, 0, -20, -20, 0, 10, 20, 0, 10, 30, 40, 50, 50), // 11 electronic
    )

    /**
     * toByte keeps only the low eight bits, so each literal must lie in -128..127, that is -12.8
     * to +12.7 dB; the rows here span -30 to 80.
     */
    private fun bytes(vararg gains: Int) = ByteArray(gains.size) { gains[it].toByte() }
}
