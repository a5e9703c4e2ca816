/*
 * Converts one float chart value to display text, a contract that DecimalValueFormatter implements
 * with a fixed-decimal pattern.
 */
package chart.util;

public interface ValueFormatter {
    String format(float value);
}
