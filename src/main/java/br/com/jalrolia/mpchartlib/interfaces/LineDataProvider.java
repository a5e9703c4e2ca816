/*
 * Gives the renderer the data, the fill rule, the value-to-pixel mapping and the y range. The y
 * range is passed to the fill formatter as its chart bounds.
 */
package br.com.jalrolia.mpchartlib.interfaces;

import br.com.jalrolia.mpchartlib.data.LineData;
import br.com.jalrolia.mpchartlib.formatter.FillFormatter;
import chart.util.Transformer;

/**
 * What the line renderer reads from its chart.
 */
public interface LineDataProvider {
    LineData getLineData();

    FillFormatter getFillFormatter();

    /** Maps the data's values (left axis) to pixels. */
    Transformer getTransformer();

    float getYChartMin();

    float getYChartMax();
}
