/*
 * Draws every visible data set in two passes: drawData draws the line, fill and circles, and
 * drawValues draws the value labels. drawHighlighted draws the lines through the picked entry.
 * Paths are built in chart units, with x as the x index and y as the value times the animator's
 * phaseY. Transformer maps them to pixels in one step. One Paint is shared by all drawing, so each
 * step first sets the style, colour and path effect it needs.
 */
package br.com.jalrolia.mpchartlib.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import app.animation.AnimatorUpdateForwarder;
import br.com.jalrolia.mpchartlib.data.Entry;
import br.com.jalrolia.mpchartlib.data.LineData;
import br.com.jalrolia.mpchartlib.data.LineDataSet;
import br.com.jalrolia.mpchartlib.interfaces.LineDataProvider;
import chart.util.Highlight;
import chart.util.Transformer;
import chart.util.Utils;
import chart.util.ViewPortHandler;

/**
 * Draws the data sets of a line chart: line, filled area, circles, values and the lines through
 * the picked entry. Values are scaled by the animator's phaseY.
 */
public class LineChartRenderer {
    /**
     * This scales the neighbour differences used for the cubic control points. Larger values make
     * the curve swing wider.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    private final LineDataProvider chart;
    private final AnimatorUpdateForwarder animator;
    private final ViewPortHandler viewPortHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float circleRadius = Utils.convertDpToPixel(4f);
    /** Crossover chart: the segments at a slope point (Entry.withSlopePoint) stay straight in a smooth curve. */
    public boolean crossoverGrafico;

    public LineChartRenderer(LineDataProvider chart, AnimatorUpdateForwarder animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas canvas) {
        LineData data = chart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            // Empty sets are skipped because drawDataSet starts its path from points.get(0).
            if (set.visible && !set.getPoints().isEmpty()) drawDataSet(canvas, set);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Transformer transformer = chart.getTransformer();
        List<Entry> points = set.getPoints();
        float phaseY = animator.phaseY;
        Path line = new Path();
        Entry first = points.get(0);
        line.moveTo(first.xIndex, first.value * phaseY);
        for (int j = 1; j < points.size(); j++) {
            Entry prev = points.get(j - 1);
            Entry cur = points.get(j);
            // && binds tighter than ||, so a segment is straight in line mode (anything but 1), or
            // in a crossover chart when either end is a slope point.
            if (set.lineChartMode != 1 || crossoverGrafico && (prev.withSlopePoint || cur.withSlopePoint)) {
                line.lineTo(cur.xIndex, cur.value * phaseY);
                continue;
            }
            // At the ends of the list these indices are clamped, so the first segment uses prev as
            // its own predecessor and the last uses cur as its own successor. Example for x 0, 1,
            // 2 with values 0, 10, 0 at j = 1: prevDx = 0.2, prevDy = 2, curDx = 0.4 and curDy =
            // 0, giving control points (0.2, 2) and (0.6, 10) before ending at (1, 10), all with
            // phaseY 1.
            Entry prevPrev = points.get(Math.max(j - 2, 0));
            Entry next = points.get(Math.min(j + 1, points.size() - 1));
            float prevDx = (cur.xIndex - prevPrev.xIndex) * CUBIC_INTENSITY;
            float prevDy = (cur.value - prevPrev.value) * CUBIC_INTENSITY;
            float curDx = (next.xIndex - prev.xIndex) * CUBIC_INTENSITY;
            float curDy = (next.value - prev.value) * CUBIC_INTENSITY;
            line.cubicTo(prev.xIndex + prevDx, (prev.value + prevDy) * phaseY,
                    cur.xIndex - curDx, (cur.value - curDy) * phaseY, cur.xIndex, cur.value * phaseY);
        }

        if (set.isDrawFilled()) {
            // fillY is not scaled by phaseY, so the fill line stays fixed while the curve animates
            // toward it.
            float fillY = chart.getFillFormatter().getFillLinePosition(set, chart.getYChartMax(), chart.getYChartMin());
            // The fill is copied from the line while both are still in chart units. It drops from
            // the last point to fillY, runs back under the first point, and closes, so each path
            // is passed to transformPath once.
            Path fill = new Path(line);
            fill.lineTo(points.get(points.size() - 1).xIndex, fillY);
            fill.lineTo(first.xIndex, fillY);
            fill.close();
            transformer.transformPath(fill);
            paint.setStyle(Paint.Style.FILL);
            // The path effect is cleared because the previous set's dashes would otherwise dash
            // the fill outline.
            paint.setPathEffect(null);
            paint.setColor(set.fillColor);
            // setAlpha must follow setColor, because setColor also replaces the alpha.
            paint.setAlpha(set.fillAlpha);
            canvas.drawPath(fill, paint);
        }

        transformer.transformPath(line);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        paint.setPathEffect(set.dashPathEffect);
        canvas.drawPath(line, paint);

        if (!set.drawCircles) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int j = 0; j < points.size(); j++) {
            float[] pt = pixel(points.get(j));
            paint.setColor(set.circleColors.get(j % set.circleColors.size()));
            canvas.drawCircle(pt[0], pt[1], circleRadius, paint);
            if (set.drawCircleHole) {
                paint.setColor(set.circleColorHole);
                // The hole is drawn over the filled circle at half the radius, in circleColorHole.
                canvas.drawCircle(pt[0], pt[1], circleRadius / 2f, paint);
            }
        }
    }

    public void drawValues(Canvas canvas) {
        LineData data = chart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            if (!set.visible || !set.drawValues) continue;
            valuePaint.setColor(set.valueTextColor);
            valuePaint.setTextSize(set.valueTextSize);
            // Labels are lifted further above the point when a circle is drawn, so they clear it:
            // 7 dp instead of 4 dp.
            float offset = set.drawCircles ? circleRadius * 1.75f : circleRadius;
            for (Entry entry : set.getPoints()) {
                float[] pt = pixel(entry);
                // Points outside the content area are skipped, which keeps labels from being drawn
                // over the axes or margins.
                if (viewPortHandler.isInBoundsX(pt[0]) && viewPortHandler.isInBoundsY(pt[1])) {
                    canvas.drawText(set.valueFormatter.format(entry.value), pt[0], pt[1] - offset, valuePaint);
                }
            }
        }
    }

    /**
     * The vertical and horizontal lines through the highlighted entry, as its data set asks.
     */
    public void drawHighlighted(Canvas canvas, Highlight highlight) {
        LineDataSet set = chart.getLineData().getDataSetByIndex(highlight.dataSetIndex);
        Entry entry = set == null ? null : set.getEntryForIndex(highlight.xIndex);
        // There is nothing to draw when the set index is out of range, the set has no entry at
        // that x index, or the set is hidden.
        if (entry == null || !set.visible) return;
        float[] pt = pixel(entry);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        if (set.drawVerticalHighlightIndicator) {
            // The vertical line spans the content's height at the entry's pixel x. The horizontal
            // line below spans its width at the entry's pixel y.
            canvas.drawLine(pt[0], viewPortHandler.contentRect.top, pt[0], viewPortHandler.contentRect.bottom, paint);
        }
        if (set.drawHorizontalHighlightIndicator) {
            canvas.drawLine(viewPortHandler.contentRect.left, pt[1], viewPortHandler.contentRect.right, pt[1], paint);
        }
    }

    /**
     * The entry's position in pixels, x then y.
     */
    public float[] pixel(Entry entry) {
        // The value is scaled by phaseY here too, so circles, labels and highlight lines stay on
        // the animated line. A new array is returned on each call.
        float[] pt = {entry.xIndex, entry.value * animator.phaseY};
        chart.getTransformer().mapPoints(pt);
        return pt;
    }
}
