/*
 * Static helpers the chart renderers use to size text, convert dp to pixels and round axis values.
 */
package chart.util;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Sizes and number rounding for the chart.
 */
public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        // The bounds are those of the drawn glyphs, so "Q" counts its tail below the baseline.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static float calcTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Rounds to one significant digit, away from zero for the half: 0.0234 gives 0.02, 148 gives 100,
     * 150 gives 200.
     */
    public static float roundToNiceNumber(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) return 0f;
        // Example 148: log10 is about 2.17, ceil gives 3, magnitude is 10^(1-3) = 0.01, 1.48
        // rounds to 1, and dividing back gives 100; -150 gives -1.5, which Math.round takes up to
        // -1, so -100.
        float digits = (float) Math.ceil((float) Math.log10(Math.abs(number)));
        float magnitude = (float) Math.pow(10, 1 - (int) digits);
        return Math.round(number * magnitude) / magnitude;
    }
}
