package br.com.jalrolia.mpchartlib.charts;

import android.content.Context;
import android.util.AttributeSet;

import br.com.jalrolia.mpchartlib.data.LineData;

import br.com.jalrolia.mpchartlib.interfaces.LineDataProvider;

import br.com.jalrolia.mpchartlib.renderer.LineChartRenderer;

import br.com.jalrolia.mpchartlib.formatter.DefaultFillFormatter;
import br.com.jalrolia.mpchartlib.formatter.FillFormatter;

/**
 * Chart that draws line data.
 */
public class LineChart extends BarLineChartBase implements LineDataProvider {

    public FillFormatter fillFormatter;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void calcMinMax() {
        super.calcMinMax();

        // If mDeltaX is still zero while mData.yValCount is positive, mDeltaX is set to 1, so it
        // is never left at zero once mData has entries.
        if (mDeltaX == 0.0f && mData.yValCount > 0)
            mDeltaX = 1;
    }

    @Override
    public final void init() {
        super.init();

        // Runs after super.init(), so these assignments replace whatever the base setup put in
        // mRenderer and the fill formatter.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        fillFormatter = new DefaultFillFormatter();
    }

    @Override
    public FillFormatter getFillFormatter() {
        return fillFormatter;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /**
     * sets the fill formatter; null is ignored
     *
     * @param formatter FillFormatter
     */
    public void setFillFormatter(FillFormatter formatter) {

        // Null is ignored, so fillFormatter keeps its previous value and is never set to null
        // here.
        if (formatter == null)
            return;
        else
            fillFormatter = formatter;
    }
}
