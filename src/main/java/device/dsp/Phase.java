/*
 * Immutable pairing of a phase byte with a channel byte, compared field by field.
 */
package device.dsp;

public final class Phase {
    public final byte channel;
    public final byte phase;

    /**
     * Phase comes first and channel second, unlike the field declaration order. Both are byte, so
     * swapped arguments compile.
     */
    public Phase(byte phase, byte channel) {
        this.phase = phase;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Phase)) {
            return false;
        }
        Phase phase = (Phase) other;
        if (this.phase != phase.phase) {
            return false;
        }
        if (this.channel != phase.channel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Phase 1 with channel 2 hashes to 33.
        return (this.phase * 31) + this.channel;
    }

    @Override
    public final String toString() {
        return "Phase(phase=" + this.phase + ", channel=" + this.channel + ")";
    }
}
