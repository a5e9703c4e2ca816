/*
 * Persists byte arrays as text in app preferences, one entry per key, and seeds every known key
 * with empty data the first time it is constructed. setData turns the bytes into a decimal string
 * and writes it through the shared preferences wrapper. The constructor checks a stored
 * initialization flag and resets the 22 keys only when that flag is missing or false. Each step is
 * logged through DebugLog using the small message classes in this package.
 */
package bluetooth.storage;

import injection.ServiceLocator;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.AppPreferences;

public final class BluetoothLocalStorage {
    
    /**
     * Assigned by the field initializer before the constructor body runs, so the initialization
     * check and the setData calls there can already use it.
     */
    public final AppPreferences preferences = ServiceLocator.preferenceStore();
    
    // Stores the bytes as a comma-terminated list of decimal values
    public final void setData(final String preference, final byte[] data) {
        DebugLog.log(new LogSetData(preference));
        final var stringBuilder = new StringBuilder();
        // Each byte widens to a signed int, so values above 127 come out negative: bytes {1, 0xFE}
        // produce "1,-2,", and an empty array produces a string with no entries.
        for (final int b: data) {
            stringBuilder.append(b);
            stringBuilder.append(",");
        }
        final var ret = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(ret, "stringBuilder.toString()");
        DebugLog.log(new LogSetDataResult(ret));
        // Overwrites any earlier value under the same key; the encoded string is logged before the
        // write.
        preferences.putString(preference, ret);
    }
    
    
    /**
     * Preference keys, one per stored data block; the constructor resets each of them on first
     * run.
     */
    final static String HeadUnitGraphicEqualizer = "br.com.jalrolia.stx2448bt.PREFERENCE_GRAPHIC_EQUALIZER";
    final static String HeadUnitParametricEqualizerIn = "br.com.jalrolia.stx2448bt.PREFERENCE_PARAMETRIC_EQUALIZER_IN";
    final static String HeadUnitParametricEqualizerOut0 = "br.com.jalrolia.stx2448bt.PREFERENCE_PARAMETRIC_EQUALIZER_OUT_0";
    final static String HeadUnitParametricEqualizerOut1 = "br.com.jalrolia.stx2448bt.PREFERENCE_PARAMETRIC_EQUALIZER_OUT_1";
    final static String HeadUnitParametricEqualizerOut2 = "br.com.jalrolia.stx2448bt.PREFERENCE_PARAMETRIC_EQUALIZER_OUT_2";
    final static String HeadUnitParametricEqualizerOut3 = "br.com.jalrolia.stx2448bt.PREFERENCE_PARAMETRIC_EQUALIZER_OUT_3";
    final static String HeadUnitCrossoverOut0 = "br.com.jalrolia.stx2448bt.PREFERENCE_CROSSOVER_OUT_0";
    final static String HeadUnitCrossoverOut1 = "br.com.jalrolia.stx2448bt.PREFERENCE_CROSSOVER_OUT_1";
    final static String HeadUnitCrossoverOut2 = "br.com.jalrolia.stx2448bt.PREFERENCE_CROSSOVER_OUT_2";
    final static String HeadUnitCrossoverOut3 = "br.com.jalrolia.stx2448bt.PREFERENCE_CROSSOVER_OUT_3";
    final static String HeadUnitRouter = "br.com.jalrolia.stx2448bt.PREFERENCE_ROUTER";
    final static String HeadUnitLevel = "br.com.jalrolia.stx2448bt.PREFERENCE_LEVEL";
    final static String HeadUnitLimiterOut0 = "br.com.jalrolia.stx2448bt.PREFERENCE_LIMITER_OUT_0";
    final static String HeadUnitLimiterOut1 = "br.com.jalrolia.stx2448bt.PREFERENCE_LIMITER_OUT_1";
    final static String HeadUnitLimiterOut2 = "br.com.jalrolia.stx2448bt.PREFERENCE_LIMITER_OUT_2";
    final static String HeadUnitLimiterOut3 = "br.com.jalrolia.stx2448bt.PREFERENCE_LIMITER_OUT_3";
    final static String HeadUnitDelay = "br.com.jalrolia.stx2448bt.PREFERENCE_DELAY";
    final static String HeadUnitPhase = "br.com.jalrolia.stx2448bt.PREFERENCE_PHASE";
    final static String HeadUnitTone = "br.com.jalrolia.stx2448bt.PREFERENCE_TONE";
    final static String HeadUnitSweep = "br.com.jalrolia.stx2448bt.PREFERENCE_SWEEP";
    final static String HeadUnitPinkNoise = "br.com.jalrolia.stx2448bt.PREFERENCE_PINK_NOISE";
    final static String HeadUnitSequencer = "br.com.jalrolia.stx2448bt.PREFERENCE_SEQUENCER";
    
    public BluetoothLocalStorage() {
        super();
        
        DebugLog.log(LogInit.INSTANCE);
        // Reads false when the flag was never written, so the first construction takes the reset
        // branch.
        final var isInitialized = preferences.sharedPreferences.getBoolean("br.com.jalrolia.stx2448bt.PREFERENCE_IS_INITIALIZED", false);
        if (!isInitialized) {
            DebugLog.log(LogInitReset.INSTANCE);
            // Writes an empty entry for each of the 22 keys, replacing whatever was stored under
            // them.
            setData(HeadUnitGraphicEqualizer, new byte[]{});
            setData(HeadUnitParametricEqualizerIn, new byte[]{});
            setData(HeadUnitParametricEqualizerOut0, new byte[]{});
            setData(HeadUnitParametricEqualizerOut1, new byte[]{});
            setData(HeadUnitParametricEqualizerOut2, new byte[]{});
            setData(HeadUnitParametricEqualizerOut3, new byte[]{});
            setData(HeadUnitCrossoverOut0, new byte[]{});
            setData(HeadUnitCrossoverOut1, new byte[]{});
            setData(HeadUnitCrossoverOut2, new byte[]{});
            setData(HeadUnitCrossoverOut3, new byte[]{});
            setData(HeadUnitRouter, new byte[]{});
            setData(HeadUnitLevel, new byte[]{});
            setData(HeadUnitLimiterOut0, new byte[]{});
            setData(HeadUnitLimiterOut1, new byte[]{});
            setData(HeadUnitLimiterOut2, new byte[]{});
            setData(HeadUnitLimiterOut3, new byte[]{});
            setData(HeadUnitDelay, new byte[]{});
            setData(HeadUnitPhase, new byte[]{});
            setData(HeadUnitTone, new byte[]{});
            setData(HeadUnitSweep, new byte[]{});
            setData(HeadUnitPinkNoise, new byte[]{});
            setData(HeadUnitSequencer, new byte[]{});
            // The flag is written only after all keys are reset, so a construction that stops
            // partway leaves it false and the next construction resets everything again.
            preferences.putBoolean("br.com.jalrolia.stx2448bt.PREFERENCE_IS_INITIALIZED", true);
        }
    }
}
