/*
 * Returns a chart-unit y value. The chart's range is passed in as maximum first, then minimum.
 */
package br.com.jalrolia.mpchartlib.formatter;

import br.com.jalrolia.mpchartlib.data.LineDataSet;

/**
 * Where a data set's filled area ends: the value of the horizontal line the fill reaches.
 */
public interface FillFormatter {
    float getFillLinePosition(LineDataSet dataSet, float chartMaxY, float chartMinY);
}
