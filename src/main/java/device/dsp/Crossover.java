/*
 * Immutable record of one crossover setting: high-pass and low-pass values with their filter
 * types, plus index, preset and channel bytes. equals compares all seven fields, and hashCode
 * folds the same seven in the same order. copy$default builds a modified instance from an existing
 * one under a bit mask.
 */
package device.dsp;

public final class Crossover {
    public final byte channel;
    public final short hpf;
    public final byte index;
    public final short lpf;
    public final byte preset;
    public final byte typeHpf;
    public final byte typeLpf;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Crossover)) {
            return false;
        }
        Crossover crossover = (Crossover) other;
        if (this.index != crossover.index) {
            return false;
        }
        if (this.hpf != crossover.hpf) {
            return false;
        }
        if (this.typeHpf != crossover.typeHpf) {
            return false;
        }
        if (this.lpf != crossover.lpf) {
            return false;
        }
        if (this.typeLpf != crossover.typeLpf) {
            return false;
        }
        if (this.preset != crossover.preset) {
            return false;
        }
        if (this.channel != crossover.channel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over sign-extended bytes and shorts. Index is scaled by
        // 31^6, so index 1 with every other field 0 hashes to 887503681.
        return (((((((((((this.index * 31) + this.hpf) * 31) + this.typeHpf) * 31) + this.lpf) * 31) + this.typeLpf) * 31) + this.preset) * 31) + this.channel;
    }

    @Override
    public final String toString() {
        return "Crossover(index=" + this.index + ", hpf=" + this.hpf + ", typeHpf=" + this.typeHpf + ", lpf=" + this.lpf + ", typeLpf=" + this.typeLpf + ", preset=" + this.preset + ", channel=" + this.channel + ")";
    }

    /**
     * Argument order differs from the field declaration order above: callers pass index, hpf,
     * typeHpf, lpf, typeLpf, preset, channel.
     */
    public Crossover(byte index, short hpf, byte typeHpf, short lpf, byte typeLpf, byte preset, byte channel) {
        this.index = index;
        this.hpf = hpf;
        this.typeHpf = typeHpf;
        this.lpf = lpf;
        this.typeLpf = typeLpf;
        this.preset = preset;
        this.channel = channel;
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static Crossover copy$default(Crossover crossover, byte index, short hpf, byte typeHpf, short lpf, byte typeLpf, int mask) {
        // Bits follow constructor order: 1 index, 2 hpf, 4 typeHpf, 8 lpf, 0x10 typeLpf, 0x20
        // preset, 0x40 channel.
        if ((mask & 1) != 0) {
            index = crossover.index;
        }
        if ((mask & 2) != 0) {
            hpf = crossover.hpf;
        }
        if ((mask & 4) != 0) {
            typeHpf = crossover.typeHpf;
        }
        if ((mask & 8) != 0) {
            lpf = crossover.lpf;
        }
        if ((mask & 0x10) != 0) {
            typeLpf = crossover.typeLpf;
        }
        // Preset and channel have no parameters, so a clear bit gives fixed values. Mask 0x1F
        // keeps the first five fields from crossover and yields preset 11 and channel 0, while
        // mask 0x7F copies everything.
        byte preset = (mask & 0x20) != 0 ? crossover.preset : (byte) 11;
        byte channel = (mask & 0x40) != 0 ? crossover.channel : (byte) 0;
        return new Crossover(index, hpf, typeHpf, lpf, typeLpf, preset, channel);
    }
}
