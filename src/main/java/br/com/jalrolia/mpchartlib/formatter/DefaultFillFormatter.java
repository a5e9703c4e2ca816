/*
 * Chooses where a set's fill ends from the set's cached yMin and yMax and the chart's y range. It
 * returns a value in chart units, which the renderer maps to pixels along with the fill path.
 */
package br.com.jalrolia.mpchartlib.formatter;

import br.com.jalrolia.mpchartlib.data.LineDataSet;

/**
 * Fills to 0 when the set has values on both sides of it, otherwise to the chart's edge on the
 * data's side: the bottom for values of 0 and more, the top for negative ones.
 */
public final class DefaultFillFormatter implements FillFormatter {
    @Override
    public float getFillLinePosition(LineDataSet dataSet, float chartMaxY, float chartMinY) {
        if (dataSet.yMax > 0 && dataSet.yMin < 0) return 0f;
        // For example, values from -3 to 0 have no positive value, so the first test fails; yMin <
        // 0 then sends the fill to chartMaxY.
        return dataSet.yMin >= 0 ? chartMinY : chartMaxY;
    }
}
