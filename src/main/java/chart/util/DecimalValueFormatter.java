/*
 * Formats floats with thousands grouping and a fixed number of decimal places, set once when the
 * object is built.
 */
package chart.util;

import java.text.DecimalFormat;

public final class DecimalValueFormatter implements ValueFormatter {
    public final DecimalFormat formatter;

    /**
     * digits 2 builds ".00", giving the pattern ###,###,###,##0.00. A digits value of 0 or less
     * adds no fraction, so values round to whole numbers.
     */
    public DecimalValueFormatter(int digits) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) sb.append(".");
            sb.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }
}
