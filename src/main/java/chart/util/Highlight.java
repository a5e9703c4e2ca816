/*
 * Immutable marker of a selected point by x index and data set index.
 */
package chart.util;

public final class Highlight {
    public final int dataSetIndex;
    public final int stackIndex;
    public final int xIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        // This constructor always sets stackIndex to -1, which toString reports as the stack
        // position.
        this.stackIndex = -1;
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    @Override
    public final String toString() {
        return "Highlight, xIndex: " + xIndex + ", dataSetIndex: " + dataSetIndex + ", stackIndex (only stacked barentry): " + stackIndex;
    }
}
