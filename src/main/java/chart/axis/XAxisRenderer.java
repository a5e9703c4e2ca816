/*
 * Draws a chart's x axis from a list of label strings, one per integer x index. adjustBounds
 * measures the labels and sets modulus, the stride that both drawAxisLabels and drawGridLines step
 * by, so it must run after labels or text size change and before drawing; until then modulus stays
 * 1 and every label is drawn. Each index goes through the Transformer to get its pixel x.
 */
package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Collections;
import java.util.List;

import br.com.jalrolia.mpchartlib.components.XAxis;
import chart.util.Transformer;
import chart.util.Utils;
import chart.util.ViewPortHandler;

/**
 * Draws the x axis: a label under or over each x index that fits, vertical grid lines at the same
 * places, and the axis line.
 */
public class XAxisRenderer extends Renderer {

    public final XAxis axis;
    /**
     * Starts empty, so nothing is drawn until a caller assigns labels.
     */
    public List<String> labels = Collections.emptyList();
    /** One flag per label, or null to draw them all. */
    public List<Boolean> labelsVisible;
    /** Only every modulus-th label is drawn. */
    private int modulus = 1;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer trans) {
        super(viewPortHandler, trans);
        this.axis = axis;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Picks the modulus so that the widest label plus spaceBetweenLabels characters fits for each
     * drawn label over the x range from min to max.
     */
    @Override
    public void adjustBounds(float min, float max) {
        labelPaint.setTextSize(axis.textSize);
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, Utils.calcTextWidth(labelPaint, label));
        }
        // Example: a widest label of 30 px, spaceBetweenLabels 4 and an "h" 6 px wide give 54 px
        // per label.
        widest += axis.spaceBetweenLabels * Utils.calcTextWidth(labelPaint, "h");
        // Continuing: min 0 and max 19 give 20 indices, and 20 × 54 = 1080 px over a 360 px
        // content width is 3.0, so every third label is drawn; a range that fits gives less than
        // 1, and max keeps the stride at 1.
        modulus = Math.max(1, (int) Math.ceil((max - min + 1) * widest / viewPortHandler.getContentWidth()));
    }

    public void drawAxisLabels(Canvas canvas) {
        if (!axis.enabled || !axis.drawLabels) return;
        labelPaint.setTextSize(axis.textSize);
        labelPaint.setColor(axis.textColor);
        float gap = Utils.convertDpToPixel(4f);
        // Labels above the content have their baseline 4 dp over the top edge; below, the baseline
        // drops by the gap plus the height of "Q" so the text clears the bottom edge.
        float top = viewPortHandler.contentRect.top - gap;
        float bottom = viewPortHandler.contentRect.bottom + gap + Utils.calcTextHeight(labelPaint, "Q");
        float[] pt = new float[2];
        for (int i = 0; i < labels.size(); i += modulus) {
            // A flag list shorter than labels hides every index past its end.
            if (labelsVisible != null && (i >= labelsVisible.size() || !labelsVisible.get(i))) continue;
            pt[0] = i;
            transformer.mapPoints(pt);
            // Position 2 draws only below, 3 draws above and below, and any other value draws only
            // above; drawAxisLine follows the same split.
            if (axis.position != 2) canvas.drawText(labels.get(i), pt[0], top, labelPaint);
            if (axis.position == 2 || axis.position == 3) canvas.drawText(labels.get(i), pt[0], bottom, labelPaint);
        }
    }

    public void drawGridLines(Canvas canvas) {
        if (!axis.enabled || !axis.drawGridLines) return;
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        float[] pt = new float[2];
        // Grid lines use the same stride but ignore labelsVisible, so a hidden label still gets
        // its line.
        for (int i = 0; i < labels.size(); i += modulus) {
            pt[0] = i;
            transformer.mapPoints(pt);
            canvas.drawLine(pt[0], viewPortHandler.contentRect.top, pt[0], viewPortHandler.contentRect.bottom, gridPaint);
        }
    }

    public void drawAxisLine(Canvas canvas) {
        if (!axis.enabled || !axis.drawAxisLine) return;
        axisLinePaint.setColor(Color.GRAY);
        axisLinePaint.setStrokeWidth(1f);
        float left = viewPortHandler.contentRect.left;
        float right = viewPortHandler.contentRect.right;
        if (axis.position != 2) canvas.drawLine(left, viewPortHandler.contentRect.top, right, viewPortHandler.contentRect.top, axisLinePaint);
        if (axis.position == 2 || axis.position == 3) canvas.drawLine(left, viewPortHandler.contentRect.bottom, right, viewPortHandler.contentRect.bottom, axisLinePaint);
    }
}
