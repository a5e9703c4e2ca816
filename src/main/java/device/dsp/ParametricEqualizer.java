/*
 * Immutable single parametric equalizer band with a 16-bit frequency, signed gain and q bytes, and
 * an index. equals and hashCode use index, frequency, gain and q in that order. copy$default
 * derives a variant of an existing band under a bit mask.
 */
package device.dsp;

public final class ParametricEqualizer {
    public final short frequency;
    public final byte gain;
    public final byte index;
    public final byte q;

    /**
     * Callers pass index first, then frequency, gain and q. gain and q are both byte, so swapping
     * them compiles.
     */
    public ParametricEqualizer(byte index, short frequency, byte gain, byte q) {
        this.index = index;
        this.frequency = frequency;
        this.gain = gain;
        this.q = q;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametricEqualizer)) {
            return false;
        }
        ParametricEqualizer parametricEqualizer = (ParametricEqualizer) other;
        if (this.index != parametricEqualizer.index) {
            return false;
        }
        if (this.frequency != parametricEqualizer.frequency) {
            return false;
        }
        if (this.gain != parametricEqualizer.gain) {
            return false;
        }
        if (this.q != parametricEqualizer.q) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-fold. Frequency 1000 with the rest 0 gives 1000 * 961 = 961000.
        return (((((this.index * 31) + this.frequency) * 31) + this.gain) * 31) + this.q;
    }

    @Override
    public final String toString() {
        return "ParametricEqualizer(index=" + this.index + ", frequency=" + this.frequency + ", gain=" + this.gain + ", q=" + this.q + ")";
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static ParametricEqualizer copy$default(ParametricEqualizer parametricEqualizer, byte index, short frequency, byte gain, byte q, int mask) {
        // Bits: 1 index, 2 frequency, 4 gain, 8 q. Mask 0xD keeps index, gain and q from
        // parametricEqualizer and takes only frequency from the argument. Mask 0 copies nothing
        // from it.
        if ((mask & 1) != 0) {
            index = parametricEqualizer.index;
        }
        if ((mask & 2) != 0) {
            frequency = parametricEqualizer.frequency;
        }
        if ((mask & 4) != 0) {
            gain = parametricEqualizer.gain;
        }
        if ((mask & 8) != 0) {
            q = parametricEqualizer.q;
        }
        return new ParametricEqualizer(index, frequency, gain, q);
    }
}
