/*
 * Immutable record of four per-output 16-bit delay values tagged with an index byte. equals and
 * hashCode cover the same five fields in the same order. copy$default derives a new instance from
 * an existing one, taking each field either from the arguments or from the source according to a
 * bit mask.
 */
package device.dsp;

public final class Delay {
    public final short delayOut0;
    public final short delayOut1;
    public final short delayOut2;
    public final short delayOut3;
    public final byte index;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delay)) {
            return false;
        }
        Delay delay = (Delay) other;
        if (this.index != delay.index) {
            return false;
        }
        if (this.delayOut0 != delay.delayOut0) {
            return false;
        }
        if (this.delayOut1 != delay.delayOut1) {
            return false;
        }
        if (this.delayOut2 != delay.delayOut2) {
            return false;
        }
        if (this.delayOut3 != delay.delayOut3) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds index, then outputs 0 to 3, multiplying by 31 between each. Index 1 with all
        // outputs 0 gives 31^4 = 923521.
        return (((((((this.index * 31) + this.delayOut0) * 31) + this.delayOut1) * 31) + this.delayOut2) * 31) + this.delayOut3;
    }

    @Override
    public final String toString() {
        return "Delay(index=" + this.index + ", delayOut0=" + this.delayOut0 + ", delayOut1=" + this.delayOut1 + ", delayOut2=" + this.delayOut2 + ", delayOut3=" + this.delayOut3 + ")";
    }

    public Delay(byte index, short delayOut0, short delayOut1, short delayOut2, short delayOut3) {
        this.index = index;
        this.delayOut0 = delayOut0;
        this.delayOut1 = delayOut1;
        this.delayOut2 = delayOut2;
        this.delayOut3 = delayOut3;
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static Delay copy$default(Delay delay, byte index, short delayOut0, short delayOut1, short delayOut2, short delayOut3, int mask) {
        // Bits map in constructor order: 1 index, then 2, 4, 8 and 0x10 for outputs 0 to 3. With
        // mask 0x1E the index comes from the argument and all four delays come from delay.
        if ((mask & 1) != 0) {
            index = delay.index;
        }
        if ((mask & 2) != 0) {
            delayOut0 = delay.delayOut0;
        }
        if ((mask & 4) != 0) {
            delayOut1 = delay.delayOut1;
        }
        if ((mask & 8) != 0) {
            delayOut2 = delay.delayOut2;
        }
        if ((mask & 0x10) != 0) {
            delayOut3 = delay.delayOut3;
        }
        return new Delay(index, delayOut0, delayOut1, delayOut2, delayOut3);
    }
}
