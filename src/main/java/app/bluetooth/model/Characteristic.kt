/*
 * Gives each of the demo device's 38 record addresses a constant whose ordinal is that address,
 * and derives the record's preference key from the constant's name.
 */
package app.bluetooth.model

/**
 * The demo device's records, one per address (the ordinal): each is kept on the phone under its
 * preference key, the key BluetoothLocalStorage uses for the same record.
 */
enum class Characteristic {
    /**
     * The RESERVED entries hold their addresses' places, so later ordinals still equal their
     * addresses; removing one would shift every address after it.
     */
    RESERVED_0,
    RESERVED_1,
    RESERVED_2,
    RESERVED_3,
    RESERVED_4,
    GRAPHIC_EQUALIZER,
    PARAMETRIC_EQUALIZER_IN,
    PARAMETRIC_EQUALIZER_OUT_0,
    PARAMETRIC_EQUALIZER_OUT_1,
    PARAMETRIC_EQUALIZER_OUT_2,
    PARAMETRIC_EQUALIZER_OUT_3,
    CROSSOVER_OUT_0,
    CROSSOVER_OUT_1,
    CROSSOVER_OUT_2,
    CROSSOVER_OUT_3,
    ROUTER,
    /**
     * Ordinal 16, that is address 0x10, the record LimitChannelImpl reads and writes.
     */
    LEVEL,
    LIMITER_OUT_0,
    LIMITER_OUT_1,
    LIMITER_OUT_2,
    LIMITER_OUT_3,
    /**
     * Ordinal 0x15, the one address the phone's saved setups leave out.
     */
    RESERVED_21,
    DELAY,
    PHASE,
    TONE,
    SWEEP,
    PINK_NOISE,
    RESERVED_27,
    PASSWORD,
    DEVICE_NAME,
    RESERVED_30,
    RESERVED_31,
    RESERVED_32,
    RESERVED_33,
    COPY_CHANNEL,
    SLOTS,
    RESERVED_36,
    SEQUENCER;

    /**
     * Built from name, so renaming a constant changes its key; for example, DELAY gives a key
     * ending in PREFERENCE_DELAY.
     */
    val characteristic: String get() = "br.com.jalrolia.stx2448bt.PREFERENCE_$name"
}
