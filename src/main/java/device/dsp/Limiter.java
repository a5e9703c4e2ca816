/*
 * Immutable limiter setting made of 16-bit threshold, attack and release values, an autoLimiter
 * byte and an index. equals and hashCode cover all five fields in constructor order. copy$default
 * builds a variant of an existing instance under a bit mask.
 */
package device.dsp;

public final class Limiter {
    public final byte autoLimiter;
    public final short attack;
    public final byte index;
    public final short release;
    public final short threshold;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limiter)) {
            return false;
        }
        Limiter limiter = (Limiter) other;
        if (this.index != limiter.index) {
            return false;
        }
        if (this.threshold != limiter.threshold) {
            return false;
        }
        if (this.attack != limiter.attack) {
            return false;
        }
        if (this.release != limiter.release) {
            return false;
        }
        if (this.autoLimiter != limiter.autoLimiter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-fold over index, threshold, attack, release and autoLimiter. Threshold 2 with the
        // rest 0 gives 2 * 31^3 = 59582.
        return (((((((this.index * 31) + this.threshold) * 31) + this.attack) * 31) + this.release) * 31) + this.autoLimiter;
    }

    @Override
    public final String toString() {
        return "Limiter(index=" + this.index + ", threshold=" + this.threshold + ", attack=" + this.attack + ", release=" + this.release + ", autoLimiter=" + this.autoLimiter + ")";
    }

    /**
     * Parameter order differs from field declaration order. threshold, attack and release are all
     * short, so swapping them compiles without error.
     */
    public Limiter(byte index, short threshold, short attack, short release, byte autoLimiter) {
        this.index = index;
        this.threshold = threshold;
        this.attack = attack;
        this.release = release;
        this.autoLimiter = autoLimiter;
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static Limiter copy$default(Limiter limiter, byte index, short threshold, short attack, short release, byte autoLimiter, int mask) {
        // Bits follow constructor order: 1 index, 2 threshold, 4 attack, 8 release, 0x10
        // autoLimiter. Mask 0x1D keeps everything but threshold, which comes from the argument.
        if ((mask & 1) != 0) {
            index = limiter.index;
        }
        if ((mask & 2) != 0) {
            threshold = limiter.threshold;
        }
        if ((mask & 4) != 0) {
            attack = limiter.attack;
        }
        if ((mask & 8) != 0) {
            release = limiter.release;
        }
        if ((mask & 0x10) != 0) {
            autoLimiter = limiter.autoLimiter;
        }
        return new Limiter(index, threshold, attack, release, autoLimiter);
    }
}
