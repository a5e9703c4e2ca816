/*
 * Bundles the x labels with the data sets. Renderers reach the sets by index through
 * getDataSetCount and getDataSetByIndex. The two setters push one text style into every set.
 */
package br.com.jalrolia.mpchartlib.data;

import java.util.List;

import chart.util.Utils;

/**
 * The chart's data: the x values (one label per x index) and the data sets drawn over them.
 */
public class LineData {
    public final List<String> xVals;
    /** Which x labels are drawn, one flag per x value; null draws them all. */
    public final List<Boolean> xValsVisible;
    private final List<LineDataSet> dataSets;
    /** Number of entries over all data sets. */
    public final int yValCount;

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        this(xVals, null, dataSets);
    }

    public LineData(List<String> xVals, List<Boolean> xValsVisible, List<LineDataSet> dataSets) {
        this.xVals = xVals;
        this.xValsVisible = xValsVisible;
        this.dataSets = dataSets;
        // The entries are counted once, here. Entries added to a set's list later do not change
        // yValCount.
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getPoints().size();
        }
        yValCount = count;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * The data set at this index, or null past the end.
     */
    public LineDataSet getDataSetByIndex(int index) {
        // Negative indices also give null. The renderer's loops stay within getDataSetCount, so
        // there they always get a set.
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void setValueTextColor(int color) {
        for (LineDataSet set : dataSets) {
            set.valueTextColor = color;
        }
    }

    /**
     * Size in dp.
     */
    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets) {
            // Each set gets the same pixel size, converted from dp, and any size set earlier on a
            // set is overwritten.
            set.valueTextSize = Utils.convertDpToPixel(size);
        }
    }
}
