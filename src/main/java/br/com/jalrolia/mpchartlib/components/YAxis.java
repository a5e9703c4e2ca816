/*
 * Holds a y axis's settings and the range and tick values worked out for it. The chart reads the
 * settings and writes mAxisMinimum, mAxisMaximum, entries and entryCount. getLabel formats one
 * tick value with valueFormatter.
 */
package br.com.jalrolia.mpchartlib.components;

import java.util.ArrayList;

import chart.util.DecimalValueFormatter;
import chart.util.Utils;
import chart.util.ValueFormatter;

/**
 * A y axis (left or right): its value range, ticks and labels. Without axisMaxValue or
 * axisMinValue the range follows the data with 10 % room on each side; startAtZero keeps 0 in it.
 */
public final class YAxis extends AxisBase {
    /** 1 left, 2 right. */
    public final int axisPosition;
    /**
     * NaN means no fixed bound is set, so the range follows the data.
     */
    public float axisMaxValue = Float.NaN;
    public float axisMinValue = Float.NaN;
    public boolean startAtZero = true;
    public ValueFormatter valueFormatter = new DecimalValueFormatter(0);
    /** Ticks wanted across the range; the tick step is rounded to a nice number. */
    public int labelCount = 6;
    /** Labels are placed 1 outside the content, 2 inside it. */
    public int labelAlignment = 1;
    public float labelPadding = Utils.convertDpToPixel(5f);
    public float labelVerticalOffset;
    public boolean drawLastLabel = true;
    public final ArrayList<LimitLine> limitLines = new ArrayList<>();

    /** The range the chart worked out for the axis. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** The tick values; only the first entryCount are in use. */
    public float[] entries = new float[0];
    /**
     * This can be smaller than entries.length, so loops must stop at entryCount rather than at the
     * array's length.
     */
    public int entryCount;

    public YAxis(int axisPosition) {
        this.axisPosition = axisPosition;
    }

    public String getLabel(int index) {
        // A negative index or one past the last tick gives an empty string rather than an
        // exception. For example, with entryCount 5, index 5 gives "".
        return index < 0 || index >= entryCount ? "" : valueFormatter.format(entries[index]);
    }
}
