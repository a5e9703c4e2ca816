/*
 * Holds one chart point as mutable public fields. The shorter constructors pass false for each
 * flag they leave out, so every one ends in the four-argument constructor.
 */
package br.com.jalrolia.mpchartlib.data;

/**
 * One point of a data set: its value at an x index (a position in the chart's x values).
 * central marks the point a screen moves along with the chart's central indices
 * (LineChart.mIndexCentral); withSlopePoint marks the outer end of a crossover slope.
 */
public class Entry {
    /**
     * This is changed in place when a point is dragged. The set's yMin and yMax only follow once
     * LineDataSet.calcMinMax runs again.
     */
    public float value;
    public int xIndex;
    public boolean central;
    public boolean withSlopePoint;

    public Entry(float value, int xIndex) {
        this(value, xIndex, false, false);
    }

    public Entry(float value, int xIndex, boolean central) {
        this(value, xIndex, central, false);
    }

    public Entry(float value, int xIndex, boolean central, boolean withSlopePoint) {
        this.value = value;
        this.xIndex = xIndex;
        this.central = central;
        this.withSlopePoint = withSlopePoint;
    }
}
