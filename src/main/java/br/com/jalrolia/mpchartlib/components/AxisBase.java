/*
 * Holds three public draw flags, all on by default. The setters only assign them; drawAxisLine has
 * no setter, so callers set that field directly.
 */
package br.com.jalrolia.mpchartlib.components;

/**
 * What both axes draw: grid lines across the content, the line along the axis, and labels.
 */
public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
