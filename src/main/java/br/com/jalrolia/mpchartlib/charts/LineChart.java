package br.com.jalrolia.mpchartlib.charts;

import android.content.Context;
import android.util.AttributeSet;

import u1.i_2;

import v1.d_2;

import x1.e;

import y1.c_2;

/**
 * Chart that draws line data.
 */
public class LineChart extends a_2<i_2> implements d_2 {

    public c_2 fillFormatter;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void e() {
        super.e();

        // If u is still zero while m.h is positive, u is set to 1, so it is never left at zero
        // once m has entries.
        if (u == 0.0f && m.h > 0)
            u = 1;
    }

    @Override
    public final void c() {
        super.c();

        // Runs after super.c(), so these assignments replace whatever the base setup put in E and
        // the fill formatter.
        E = new e(this, G, F);
        fillFormatter = new a_2.a_3();
    }

    @Override
    public c_2 getFillFormatter() {
        return fillFormatter;
    }

    @Override
    public i_2 getLineData() {
        return m;
    }

    /**
     * sets the fill formatter; null is ignored
     *
     * @param formatter c_2
     */
    public void setFillFormatter(c_2 formatter) {

        // Null is ignored, so fillFormatter keeps its previous value and is never set to null
        // here.
        if (formatter == null)
            return;
        else
            fillFormatter = formatter;
    }
}
