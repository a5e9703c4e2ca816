/*
 * Holds one chart-value point as doubles; Transformer.pixelToValue is what creates it.
 */
package chart.util;

/**
 * A point in chart values: x (index on the x axis) and y (value).
 */
public final class PointD {
    public final double x;
    public final double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
