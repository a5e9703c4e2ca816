/*
 * Holds the chart's size, the content rect where data is drawn, and the zoom/pan matrix. refresh
 * installs a new matrix and clamps its scale and translation through limitTransform, then writes
 * the clamped result back to the caller. The bounds checks test pixel coordinates against the
 * content rect edges.
 */
package chart.util;

import android.graphics.Matrix;
import android.graphics.RectF;

import android.view.View;

public final class ViewPortHandler {
    public float chartHeight;
    public float chartWidth;
    /**
     * Starts empty, so every bounds check compares against 0 until the rect is set.
     */
    public final RectF contentRect;

    /**
     * Extra pan allowed beyond the content edges. 0 permits no overscroll.
     */
    public float maxOffsetX;
    public float maxOffsetY;
    public float maxScaleX;

    public float minScaleX;
    /**
     * Vertical zoom cannot drop below 1, and no upper limit exists for y.
     */
    public final float minScaleY;

    /**
     * The zoom/pan matrix that ChartTransformer applies between its value and offset matrices. It
     * is owned here, and refresh only copies into it.
     */
    public final Matrix matrix;

    public float scaleX;

    public float scaleY;

    public ViewPortHandler() {
        this.matrix = new Matrix();
        this.contentRect = new RectF();
        this.chartWidth = 0.0F;
        this.chartHeight = 0.0F;
        this.minScaleY = 1.0F;
        this.minScaleX = 1.0F;
        this.maxScaleX = Float.MAX_VALUE;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.maxOffsetX = 0.0F;
        this.maxOffsetY = 0.0F;
    }

    public final float getContentWidth() {
        return contentRect.width();
    }

    /**
     * Truncates y to two decimals toward zero before comparing, so a bottom of 100 accepts
     * 100.004, which becomes 100.0. isInBoundsRight does the same, while left and top compare the
     * raw value.
     */
    public final boolean isInBoundsBottom(float y) {
        return contentRect.bottom >= (int) (y * 100.0F) / 100.0F;
    }

    public final boolean isInBoundsLeft(float x) {
        return contentRect.left <= x;
    }

    public final boolean isInBoundsRight(float x) {
        return contentRect.right >= (int) (x * 100.0F) / 100.0F;
    }

    public final boolean isInBoundsTop(float y) {
        return contentRect.top <= y;
    }

    public final boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public final boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    /**
     * Reads scale X, translate X, scale Y and translate Y at indices 0, 2, 4 and 5, clamps them,
     * and writes them back. The clamped scales are also stored in the fields. A null rect counts
     * as width and height 0.
     */
    public final void limitTransform(Matrix matrix, RectF contentRect) {
        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[2];
        float scaleXVal = values[0];
        float transY = values[5];
        float scaleYVal = values[4];
        scaleX = Math.min(Math.max(minScaleX, scaleXVal), maxScaleX);
        scaleY = Math.max(minScaleY, scaleYVal);
        float width = 0.0F;
        float height = 0.0F;
        if (contentRect != null) {
            width = contentRect.width();
            height = contentRect.height();
        }
        float minTransX = -width;
        // With width 300, scaleX 2 and maxOffsetX 0, transX is limited to the range -300 to 0, so
        // the 600-wide zoomed content always covers the view.
        float limitTransX = (scaleX - 1.0F) * minTransX - maxOffsetX;
        float maxTransX = maxOffsetX;
        float newTransX = Math.min(Math.max(transX, limitTransX), maxTransX);
        // Y translation stays between -maxOffsetY and (scaleY - 1) * height + maxOffsetY. With
        // height 200 and scaleY 3, that is 0 to 400.
        float newTransY = Math.max(Math.min(transY, (scaleY - 1.0F) * height + maxOffsetY), -maxOffsetY);
        values[2] = newTransX;
        values[0] = scaleX;
        values[5] = newTransY;
        values[4] = scaleY;
        matrix.setValues(values);
    }

    public final float getOffsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    /**
     * The handler copies newMatrix, clamps its own copy, then copies the result back so the caller
     * sees the limited values. invalidate requests a redraw only when the flag is true.
     */
    public final void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        limitTransform(matrix, contentRect);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(matrix);
    }
}
