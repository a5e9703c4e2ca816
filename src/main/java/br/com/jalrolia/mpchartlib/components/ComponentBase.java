/*
 * Holds the on/off switch, text colour and text size shared by chart components. The text size is
 * stored in pixels, while setTextSize takes dp.
 */
package br.com.jalrolia.mpchartlib.components;

import android.graphics.Color;

import chart.util.Utils;

/**
 * What the axes and the legend share: whether they are drawn, and their text colour and size.
 */
public abstract class ComponentBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    /** In pixels. */
    public float textSize = Utils.convertDpToPixel(10f);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Size in dp, held between 6 and 24.
     */
    public void setTextSize(float size) {
        // The size is clamped before conversion: 30 becomes 24 dp and 3 becomes 6 dp, and only
        // then is it turned into pixels.
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }
}
