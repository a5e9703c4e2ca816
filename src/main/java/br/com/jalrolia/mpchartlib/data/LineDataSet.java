/*
 * Keeps one line's entries together with its drawing settings, which the renderer reads field by
 * field. yMin and yMax are cached by calcMinMax: the constructor fills them once, and they only
 * change when calcMinMax is called again. Both the fill formatter and axis ranging rely on them.
 */
package br.com.jalrolia.mpchartlib.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.Collections;
import java.util.List;

import chart.util.DecimalValueFormatter;
import chart.util.Utils;
import chart.util.ValueFormatter;

/**
 * One line of the chart: its entries, ordered by x index, and how they are drawn.
 */
public class LineDataSet {
    public final String label;
    /**
     * This is the caller's list itself, not a copy. getPoints hands out the same list, so changes
     * made through either one are seen by the renderer.
     */
    private final List<Entry> points;
    /** Smallest and largest value, as of the last calcMinMax. */
    public float yMin;
    public float yMax;

    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = Utils.convertDpToPixel(1f);
    /** 0 draws straight segments between the points, 1 a smooth (cubic) curve through them. */
    public int lineChartMode;
    /** Dashes for the line; null draws it solid. */
    public DashPathEffect dashPathEffect;

    private boolean drawFilled;
    /** The area between the line and the fill line (LineChart.getFillFormatter). */
    public int fillColor = Color.rgb(140, 234, 255);
    /**
     * This is a paint alpha from 0 to 255. The renderer applies it after the fill colour, so the
     * alpha inside fillColor is replaced.
     */
    public int fillAlpha = 85;

    public boolean drawCircles = true;
    /**
     * The renderer cycles through this list by entry position. With two colours, the circles
     * alternate between them.
     */
    public List<Integer> circleColors = Collections.singletonList(Color.rgb(140, 234, 255));
    public boolean drawCircleHole = true;
    public int circleColorHole = Color.WHITE;

    /** Each value written above its point. */
    public boolean drawValues = true;
    public ValueFormatter valueFormatter = new DecimalValueFormatter(1);
    public int valueTextColor = Color.BLACK;
    /** In pixels. */
    public float valueTextSize = Utils.convertDpToPixel(9f);

    /** Whether a touch can pick this set's entries. */
    private boolean highlightEnabled = true;
    /** Lines through the picked entry, across the content. */
    public boolean drawVerticalHighlightIndicator = true;
    public boolean drawHorizontalHighlightIndicator = true;
    public boolean visible = true;

    public LineDataSet(String label, List<Entry> points) {
        this.label = label;
        this.points = points;
        calcMinMax();
    }

    public List<Entry> getPoints() {
        return points;
    }

    /**
     * The entry at this x index, or null where the set has none.
     */
    public Entry getEntryForIndex(int xIndex) {
        // This is a linear scan that returns the first entry with that x index. When a set holds
        // several entries at one index, the later ones are never returned.
        for (Entry entry : points) {
            if (entry.xIndex == xIndex) return entry;
        }
        return null;
    }

    public void calcMinMax() {
        // For an empty list the loop does not run, so yMin stays Float.MAX_VALUE and yMax stays
        // -Float.MAX_VALUE.
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : points) {
            yMin = Math.min(yMin, entry.value);
            yMax = Math.max(yMax, entry.value);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Width in dp, held between 0.2 and 10.
     */
    public void setLineWidth(float width) {
        // The width is clamped in dp before conversion: 15 becomes 10 dp and 0.1 becomes 0.2 dp.
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }
}
