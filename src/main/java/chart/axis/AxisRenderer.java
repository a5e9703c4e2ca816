/*
 * Draws a vertical value axis onto a chart canvas. adjustBounds picks the value range, taken from
 * the visible area when zoomed in, and computeTicks fills axis.entries and axis.entryCount with
 * evenly spaced values. The drawing methods then map those values through the transformer to pixel
 * rows. They draw grid lines across the content rectangle, the axis line on one edge and the
 * labels beside it. entries and entryCount are shared state, so adjustBounds has to run before
 * drawing, or the ticks from the last computation are drawn again.
 */
package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import br.com.jalrolia.mpchartlib.components.YAxis;
import br.com.jalrolia.mpchartlib.components.LimitLine;
import chart.util.Transformer;
import chart.util.ViewPortHandler;
import chart.util.PointD;
import chart.util.Utils;

/**
 * Class that is responsible for rendering the axis labels, the axis-line and the grid-lines.
 */
public class AxisRenderer extends Renderer {

    /**
     * Axis being rendered; its settings are read on each draw call, and computeTicks writes its
     * entries and entryCount.
     */
    public final YAxis axis;

    /**
     * Draws the grid lines belonging to the axis.
     */
    public void drawGridLines(Canvas canvas) {

        if (!axis.drawGridLines) {
            return;
        }
        if (!axis.enabled) {
            return;
        }

        // Only index 1 is set for each tick, and index 0 stays 0, because each grid line spans the
        // full content width whatever its x.
        float[] position = new float[2];

        Paint gridPaint = this.gridPaint;
        // Each getClass call only throws NullPointerException if axis is null; the paint is set to
        // fixed gray, 1 pixel and solid on every call.
        axis.getClass();
        gridPaint.setColor(Color.GRAY);
        axis.getClass();
        gridPaint.setStrokeWidth(1.0f);
        axis.getClass();
        gridPaint.setPathEffect(null);

        Path gridLinePath = new Path();

        for (int i = 0; i < axis.entryCount; i++) {
            position[1] = axis.entries[i];

            transformer.mapPoints(position);

            ViewPortHandler viewPortHandler = this.viewPortHandler;
            gridLinePath.moveTo(viewPortHandler.contentRect.left, position[1]);
            gridLinePath.lineTo(viewPortHandler.contentRect.right, position[1]);

            canvas.drawPath(gridLinePath, gridPaint);
            // Resetting the shared path keeps each drawPath call to the one current line instead
            // of redrawing all earlier ones.
            gridLinePath.reset();

        }

    }

    public void drawLimitLines(Canvas canvas) {

        ArrayList<LimitLine> limitLines = axis.limitLines;

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = new float[2];
        Path limitLinePath = new Path();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            Paint limitLinePaint = this.limitLinePaint;
            limitLinePaint.setStyle(Paint.Style.STROKE);
            l.getClass();
            limitLinePaint.setColor(Color.TRANSPARENT);
            limitLinePaint.setStrokeWidth(0.0f);
            limitLinePaint.setPathEffect(null);

            pts[1] = 0.0f;

            transformer.mapPoints(pts);

            ViewPortHandler viewPortHandler = this.viewPortHandler;
            limitLinePath.moveTo(viewPortHandler.contentRect.left, pts[1]);
            limitLinePath.lineTo(viewPortHandler.contentRect.right, pts[1]);

            canvas.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

        }
    }

    /**
     * Draws the line that goes alongside the axis.
     */
    public void drawAxisLine(Canvas canvas) {

        if (!axis.enabled)
            return;

        if (!axis.drawAxisLine)
            return;

        Paint axisLinePaint = this.axisLinePaint;
        axisLinePaint.setColor(Color.GRAY);
        axisLinePaint.setStrokeWidth(1f);

        // Position 1 puts the line on the left edge of the content rectangle; any other value puts
        // it on the right.
        int pos = axis.axisPosition;
        float lineX;
        if (pos == 1) {
            lineX = viewPortHandler.contentRect.left;
        } else {
            lineX = viewPortHandler.contentRect.right;
        }

        canvas.drawLine(lineX, viewPortHandler.contentRect.top, lineX, viewPortHandler.contentRect.bottom, axisLinePaint);

    }

    /**
     * Computes the axis values.
     */
    public final void computeTicks(float min, float max) {

        int labelCount = axis.labelCount;
        double range = Math.abs(max - min);

        // No labels or an empty range clears the ticks; for example, min 5 and max 5 give range 0
        // and no entries.
        if (labelCount == 0 || range <= 0) {
            axis.entries = new float[0];
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // For example, min 0, max 10 and 5 labels give a raw interval of 2; if the nice rounding
        // keeps 2, the magnitude is 1 and the leading digit is 2, so the interval stays 2.
        double interval = Utils.roundToNiceNumber(rawInterval);

        // Normalize interval
        double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        // For an interval of 70 the magnitude is 10 and the leading digit is 7, so the interval
        // becomes 100. Below 1 the cast truncates log10 toward zero, so 0.7 gets magnitude 1 and
        // leading digit 0 and is kept.
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        YAxis a = this.axis;
        a.getClass();
        // first is the smallest multiple of the interval not below min, and last is the largest
        // not above max; with min 0, max 10 and interval 2 they are 0 and 10.
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        // step one ulp above the last value so that it is still included
        if (last != Double.POSITIVE_INFINITY) {
            // Adding 0.0 turns -0.0 into +0.0. Moving the raw bits by one then raises the value by
            // one step for either sign, so rounding drift in the repeated additions does not drop
            // the last tick.
            double value = last + 0.0;
            last = Double.longBitsToDouble(Double.doubleToRawLongBits(value) + (value >= 0.0 ? 1L : -1L));
        }

        double f;
        int n = 0;
        // Counting first lets the array be sized before it is filled; in the example the loop
        // visits 0, 2, 4, 6, 8 and 10, so there are six entries.
        for (f = first; f <= last; f += interval) {
            ++n;
        }

        a.entryCount = n;

        // The array is only grown, never shrunk, so entries can be longer than entryCount, and
        // readers must stop at entryCount.
        if (a.entries.length < n) {
            // Ensure stops contains at least numStops elements.
            a.entries = new float[n];
        }

        for (f = first, n = 0; f <= last; f += interval, ++n) {
            a.entries[n] = (float) f;
        }

        if (interval < 1) {
            // number of decimals for the labels; the result is not used
            Math.ceil(-Math.log10(interval));
        }

        a.getClass();

    }

    @Override
    public void adjustBounds(float valToAdjustTo, float yToAdjustTo) {

        ViewPortHandler viewPortHandler = this.viewPortHandler;
        float valueMax = yToAdjustTo;
        float valueMin = valToAdjustTo;
        // take the visible range when the content is wide enough and the y axis is zoomed in
        if (viewPortHandler.getContentWidth() > 10
                && (viewPortHandler.scaleY > viewPortHandler.minScaleY || viewPortHandler.minScaleY > 1.0f)) {
            // The top and bottom of the content rectangle are converted back to values: the top
            // gives the maximum and the bottom the minimum. Without zoom, the given bounds are
            // used as they are.
            Transformer t = this.transformer;
            PointD pointD = t.pixelToValue(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top);
            PointD pointD2 = t.pixelToValue(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom);
            axis.getClass();
            valueMin = (float) pointD2.y;
            valueMax = (float) pointD.y;
        }

        computeTicks(valueMin, valueMax);

    }

    /**
     * Draws the axis labels on the given canvas.
     */
    public void drawAxisLabels(Canvas canvas) {

        YAxis a = this.axis;
        if (!a.enabled)
            return;

        if (!a.drawLabels)
            return;

        int to = a.entryCount;

        // Two floats per tick, laid out as x,y pairs in the form mapPoints takes.
        float[] positions = new float[to * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill y values, x values are not needed for y-labels
            positions[i + 1] = a.entries[i / 2];
        }

        transformer.mapPoints(positions);

        Paint labelPaint = this.labelPaint;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(a.textSize);
        labelPaint.setColor(a.textColor);

        float xoffset = a.labelPadding;
        String tempText = "A";
        // A capital letter's height divided by 2.5 shifts the baseline down so the text sits
        // roughly centred on its tick row, and labelVerticalOffset is added on top.
        float yoffset = ((float) Utils.calcTextHeight(labelPaint, tempText)) / 2.5f + a.labelVerticalOffset;

        int pos = a.axisPosition;
        int horiAlign = a.labelAlignment;

        float x;
        // With position 1, alignment 1 puts the labels outside the left edge, right-aligned, and
        // any other value puts them inside, left-aligned. On the right edge, alignment 1 puts them
        // outside, left-aligned, and anything else inside, right-aligned.
        if (pos == 1) {
            if (horiAlign == 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                x = viewPortHandler.contentRect.left - xoffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                x = viewPortHandler.contentRect.left + xoffset;
            }
        } else {
            if (horiAlign != 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                x = viewPortHandler.contentRect.right - xoffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                x = viewPortHandler.contentRect.right + xoffset;
            }
        }

        drawLabelsAt(canvas, x, positions, yoffset);

    }

    public void drawLabelsAt(Canvas canvas, float x, float[] positions, float yoffset) {

        // Label i is drawn at the mapped y at index i*2+1 plus the baseline offset.
        for (int i = 0; i < axis.entryCount; i++) {

            String label = axis.getLabel(i);

            // With drawLastLabel off the loop stops at the final index, so the last tick gets no
            // text, though getLabel has already been called for it.
            if (!axis.drawLastLabel && i >= axis.entryCount - 1)
                return;

            canvas.drawText(label, x, positions[i * 2 + 1] + yoffset, labelPaint);

        }

    }

    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis axis, Transformer trans) {
        super(viewPortHandler, trans);

        this.axis = axis;

        // Defaults for the label paint; drawAxisLabels overwrites the colour and text size from
        // the axis each time it runs.
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));

    }

}
