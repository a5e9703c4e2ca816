/*
 * Paint subclass whose constructors can preset flags or a PorterDuff transfer mode, and whose
 * setAlpha clamps the value to 0 to 255 before applying it. The way alpha is applied depends on
 * the platform API level, and text locale changes are dropped.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import f4.f_2;

public final class AlphaPaint
extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int n10) {
        super(n10);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(mode);
        this.setXfermode(porterDuffXfermode);
    }

    public AlphaPaint(PorterDuff.Mode mode, int n10) {
        // Passes flag value 1 to Paint before installing the transfer mode, unlike the mode-only
        // constructor, which uses default flags.
        super(1);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(mode);
        this.setXfermode(porterDuffXfermode);
    }

    public final void setAlpha(int n10) {
        int n11 = Build.VERSION.SDK_INT;
        int n12 = 30;
        // The split is at API level 30: below it alpha is written into the color word, and from 30
        // onward the platform setter is used.
        if (n11 < n12) {
            // Older platforms: write the clamped alpha straight into the color
            n11 = this.getColor();
            PointF pointF = f_2.a;
            int n13 = Math.min(255, n10);
            n12 = Math.max(0, n13);
            // The alpha goes into bits 24 to 31 and the RGB bits are kept; for example, color
            // 0x80FF0000 with n10 = 300 clamps to 255 and becomes 0xFFFF0000.
            this.setColor(n12 << 24 | (0xFFFFFF & n11));
        } else {
            PointF pointF = f_2.a;
            n12 = Math.min(255, n10);
            n10 = Math.max(0, n12);
            // Same clamp as above, so -5 becomes 0 before the superclass setter gets it.
            super.setAlpha(n10);
        }
    }

    // Text locales are ignored.
    public final void setTextLocales(LocaleList localeList) {
    }
}
