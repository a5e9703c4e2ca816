/*
 * Immutable holder for one 16-bit voltage reading. Equality and hashing use only that reading, so
 * instances with the same voltage are interchangeable as set members or map keys.
 */
package device.dsp;

public final class Battery {
    public final short voltage;

    public Battery(short voltage) {
        this.voltage = voltage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Battery)) {
            return false;
        }
        if (this.voltage != ((Battery) other).voltage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.voltage;
    }

    @Override
    public final String toString() {
        return "Battery(voltage=" + this.voltage + ")";
    }
}
