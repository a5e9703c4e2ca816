/*
 * Holds what every axis renderer shares: the ViewPortHandler that gives the content rect, the
 * Transformer that turns values into pixels, and four paints built once and restyled by subclasses
 * before each draw. adjustBounds is where a subclass works out its label spacing from the value
 * range.
 */
package chart.axis;

import android.graphics.Color;
import android.graphics.Paint;

import chart.util.Transformer;
import chart.util.ViewPortHandler;

/**
 * Base of the axis renderers: the view port, the value-to-pixel transformer and the paints.
 */
public abstract class Renderer {
    public final ViewPortHandler viewPortHandler;
    public final Transformer transformer;
    public final Paint gridPaint = new Paint();
    public final Paint axisLinePaint = new Paint();
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Renderer(ViewPortHandler viewPortHandler, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        // Black is only a starting color; XAxisRenderer sets gray before it draws the line.
        axisLinePaint.setColor(Color.BLACK);
    }

    /**
     * Computes the axis values for the value range from min to max.
     */
    public abstract void adjustBounds(float min, float max);
}
