/*
 * Converts between chart values and screen pixels for the renderers. setZoomMatrix fills the value
 * matrix from the visible range and resetOffset fills the offset matrix from the view port, so
 * both must run once the content rect is known and again whenever it changes; mapPoints and
 * transformPath then push data through all three matrices, and pixelToValue reverses them for
 * touches.
 */
package chart.util;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Maps chart values to pixels and back, through three matrices in this order: the value matrix
 * puts the value range onto the content size, the view port's touch matrix adds zoom and pan, the
 * offset matrix moves the result to the content rect's bottom-left corner.
 */
public final class Transformer {
    public final Matrix valueMatrix = new Matrix();
    public final Matrix offsetMatrix = new Matrix();
    public final ViewPortHandler viewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Values from minX to minX + rangeX fill the content width, minY to minY + rangeY its height,
     * with y growing upwards.
     */
    public void setZoomMatrix(float minX, float rangeX, float rangeY, float minY) {
        // Parameter order is minX, rangeX, rangeY, minY. Example: a content width of 300 and
        // rangeX 10 give scaleX 30, so x = 4 with minX 0 lands 120 px right of the content's left
        // edge.
        float scaleX = viewPortHandler.getContentWidth() / rangeX;
        float scaleY = viewPortHandler.contentRect.height() / rangeY;
        valueMatrix.reset();
        valueMatrix.postTranslate(-minX, -minY);
        // The negative y scale makes larger values go up on screen once the offset moves the
        // origin to the content's bottom edge.
        valueMatrix.postScale(scaleX, -scaleY);
    }

    public void resetOffset() {
        offsetMatrix.reset();
        offsetMatrix.postTranslate(viewPortHandler.contentRect.left, viewPortHandler.chartHeight - viewPortHandler.getOffsetBottom());
    }

    /**
     * Values to pixels, in place; pts holds x, y pairs.
     */
    public void mapPoints(float[] pts) {
        valueMatrix.mapPoints(pts);
        viewPortHandler.matrix.mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    public void transformPath(Path path) {
        path.transform(valueMatrix);
        path.transform(viewPortHandler.matrix);
        path.transform(offsetMatrix);
    }

    /**
     * A pixel back to chart values, undoing the matrices in reverse order.
     */
    public PointD pixelToValue(float x, float y) {
        float[] pts = {x, y};
        Matrix inverse = new Matrix();
        offsetMatrix.invert(inverse);
        inverse.mapPoints(pts);
        viewPortHandler.matrix.invert(inverse);
        inverse.mapPoints(pts);
        valueMatrix.invert(inverse);
        inverse.mapPoints(pts);
        return new PointD(pts[0], pts[1]);
    }
}
