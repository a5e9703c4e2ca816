/*
 * Immutable pair of float coordinates with value equality and an "x"-joined text form.
 */
package chart.util;

public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof FloatPoint)) return false;

        FloatPoint other = (FloatPoint) obj;
        // Compares with ==, so a NaN coordinate never equals anything, including the same point.
        return this.x == other.x && this.y == other.y;
    }

    @Override
    public final int hashCode() {
        // XOR of the bit patterns means (a, b) and (b, a) hash alike.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        // For example, (1.5, 2) prints as "1.5x2.0".
        return x + "x" + y;
    }
}
