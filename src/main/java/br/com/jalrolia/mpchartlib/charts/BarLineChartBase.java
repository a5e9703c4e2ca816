/*
 * Every draw and every touch first runs prepare. It recomputes the axis ranges, tick bounds, label
 * margins and both value-to-pixel matrices from the current data and view size. onDraw then layers
 * the background, grid and limit lines, the clipped data and highlight, the values, the axis
 * lines, the labels and the description. A touch down picks an entry and freezes the left axis'
 * range; moves and the lift drag within that range or re-pick. The lift and a cancel drop the pick
 * but leave the highlight, and setData resets both.
 */
package br.com.jalrolia.mpchartlib.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.animation.AnimatorUpdateForwarder;
import br.com.jalrolia.mpchartlib.components.Legend;
import br.com.jalrolia.mpchartlib.components.XAxis;
import br.com.jalrolia.mpchartlib.components.YAxis;
import br.com.jalrolia.mpchartlib.data.Entry;
import br.com.jalrolia.mpchartlib.data.LineData;
import br.com.jalrolia.mpchartlib.data.LineDataSet;
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener;
import br.com.jalrolia.mpchartlib.renderer.LineChartRenderer;
import chart.axis.AxisRenderer;
import chart.axis.XAxisRenderer;
import chart.util.Highlight;
import chart.util.PointD;
import chart.util.Transformer;
import chart.util.Utils;
import chart.util.ViewPortHandler;

/**
 * A chart over x indices (one per x value of the data) and two y axes, drawn on the view's
 * canvas. A touch picks the nearest entry within reach and, while drag is enabled, moves it up and
 * down with the finger. With mIndexCentralEnabled only the entries at the central x indices
 * (mIndexCentral) can be picked, and a drag moves them all together.
 */
public abstract class BarLineChartBase extends View {

    /**
     * Null until setData; while it is null or holds no y values, drawing shows the no-data text
     * and touches are refused.
     */
    protected LineData mData;
    /** Width of the x range: number of x values less one. */
    protected float mDeltaX;
    /**
     * This class never assigns it, so it must be set before the first draw with data, the first
     * touch, or setCrossoverGrafico, all of which call it directly.
     */
    protected LineChartRenderer mRenderer;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /**
     * Each update the forwarder passes on posts an invalidate, which may be called from any
     * thread, so animated values are redrawn on the UI thread.
     */
    protected final AnimatorUpdateForwarder mAnimator = new AnimatorUpdateForwarder(animation -> postInvalidate());

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(1);
    protected final YAxis mAxisRight = new YAxis(2);
    protected final Legend mLegend = new Legend();
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected AxisRenderer mAxisRendererLeft;
    protected AxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;

    public boolean mIndexCentralEnabled;
    /**
     * Empty by default: enabling central mode without setting indices makes no entry pickable,
     * since pickNearest skips every entry that is not central.
     */
    public int[] mIndexCentral = new int[0];

    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private String mNoDataTextDescription;
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mHighlightEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDrawGridBackground = true;
    private OnChartValueSelectedListener mSelectionListener;
    /** The entry the current touch picked, and its data set index. */
    private Entry mSelected;
    private int mSelectedSet;
    /** Drawn as lines through the last picked entry. */
    private Highlight mHighlight;
    /** The left axis' range when the current touch began; a drag stays within it. */
    private float mDragMin;
    private float mDragMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        // Transformers come first, because the renderers built next keep them; the x renderer
        // shares the left axis' matrix.
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new AxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new AxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    /**
     * The x range and each y axis' range from the data and the axis settings.
     */
    protected void calcMinMax() {
        // One x index per x value: five values give mDeltaX 4 and indices 0 to 4, while an empty
        // list gives -1.
        mDeltaX = mData.xVals.size() - 1;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            set.calcMinMax();
            min = Math.min(min, set.yMin);
            max = Math.max(max, set.yMax);
        }
        // Only with no data sets does min stay above max. Both then become 0, and a startAtZero
        // axis spans 0 to 1.1 while any other spans -1.2 to 1.2.
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        // Both axes start from the same pooled range, so they differ only by their own startAtZero
        // setting and fixed limits.
        calcAxisRange(mAxisLeft, min, max);
        calcAxisRange(mAxisRight, min, max);
    }

    /**
     * Pads the range by a tenth of its span at each end. Data from 2 to 6 gives 1.6 to 6.4, or
     * with startAtZero 0 to 6.6, because an end at exactly 0 is not padded. A fixed axisMaxValue
     * or axisMinValue, meaning anything but NaN, replaces the computed end.
     */
    private static void calcAxisRange(YAxis axis, float min, float max) {
        if (axis.startAtZero) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        // A flat line gets a range of one above (and below) it.
        if (min == max) {
            max += 1f;
            // With startAtZero only the top moves, keeping the zero end: a flat line at 0 gives 0
            // to 1 before padding.
            if (!axis.startAtZero) min -= 1f;
        }
        float space = (max - min) / 10f;
        axis.mAxisMaximum = !Float.isNaN(axis.axisMaxValue) ? axis.axisMaxValue : axis.startAtZero && max == 0f ? 0f : max + space;
        axis.mAxisMinimum = !Float.isNaN(axis.axisMinValue) ? axis.axisMinValue : axis.startAtZero && min == 0f ? 0f : min - space;
    }

    /**
     * Ranges, ticks, the content rect (room for the labels drawn outside it) and the
     * value-to-pixel matrices, for the data and size as they are now.
     */
    private void prepare() {
        calcMinMax();
        // Run before the margins below, which measure each axis' labels.
        mAxisRendererLeft.adjustBounds(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.adjustBounds(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        float minOffset = Utils.convertDpToPixel(15f);
        float xLabels = 0f;
        if (mXAxis.enabled && mXAxis.drawLabels) {
            mXAxisRenderer.labelPaint.setTextSize(mXAxis.textSize);
            // The height of "Q" plus 8 dp reserves one row of x labels; the text size is set first
            // because the paint measures at its current size.
            xLabels = Utils.calcTextHeight(mXAxisRenderer.labelPaint, "Q") + Utils.convertDpToPixel(8f);
        }
        // The row is reserved at the top unless position is 2, and at the bottom when position is
        // 2 or 3. So position 3 reserves both, and any other value reserves only the top.
        float top = Math.max(minOffset, mXAxis.position != 2 ? xLabels : 0f);
        float bottom = Math.max(minOffset, mXAxis.position == 2 || mXAxis.position == 3 ? xLabels : 0f);
        mViewPortHandler.chartWidth = getWidth();
        mViewPortHandler.chartHeight = getHeight();
        // The side margins are the y label widths, or 15 dp when the labels are narrower, disabled
        // or drawn inside.
        mViewPortHandler.contentRect.set(Math.max(minOffset, yLabelsWidth(mAxisRendererLeft)), top,
                getWidth() - Math.max(minOffset, yLabelsWidth(mAxisRendererRight)), getHeight() - bottom);

        // Each matrix is rebuilt from the same x span, 0 to mDeltaX, and from its own axis' range.
        mLeftAxisTransformer.setZoomMatrix(0f, mDeltaX, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mLeftAxisTransformer.resetOffset();
        mRightAxisTransformer.setZoomMatrix(0f, mDeltaX, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
        mRightAxisTransformer.resetOffset();
        mXAxisRenderer.labels = mData.xVals;
        mXAxisRenderer.labelsVisible = mData.xValsVisible;
        mXAxisRenderer.adjustBounds(0f, mDeltaX);
    }

    /**
     * Room the axis' labels take beside the content; none when they are drawn inside it.
     */
    private static float yLabelsWidth(AxisRenderer renderer) {
        YAxis axis = renderer.axis;
        // Only labelAlignment 1 is measured; any other value gives 0, which leaves the 15 dp
        // minimum.
        if (!axis.enabled || !axis.drawLabels || axis.labelAlignment != 1) return 0f;
        renderer.labelPaint.setTextSize(axis.textSize);
        float widest = 0f;
        for (int i = 0; i < axis.entryCount; i++) {
            widest = Math.max(widest, Utils.calcTextWidth(renderer.labelPaint, axis.getLabel(i)));
        }
        // Padding goes on both sides: a 40 px label with 5 px padding takes 50 px.
        return widest + 2 * axis.labelPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing else is drawn and prepare is skipped, so the ranges stay as setData left them.
        if (mData == null || mData.yValCount <= 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            if (!TextUtils.isEmpty(mNoDataTextDescription)) {
                float lineHeight = mInfoPaint.descent() - mInfoPaint.ascent();
                canvas.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f + lineHeight, mInfoPaint);
            }
            return;
        }
        // Recomputed every frame from the data and the current size, so a resize or edited values
        // need only a redraw.
        prepare();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.contentRect, mGridBackgroundPaint);
        mXAxisRenderer.drawGridLines(canvas);
        mAxisRendererLeft.drawGridLines(canvas);
        mAxisRendererRight.drawGridLines(canvas);
        mAxisRendererLeft.drawLimitLines(canvas);
        mAxisRendererRight.drawLimitLines(canvas);

        // Data and highlight are clipped to the content rect; values drawn after restore can reach
        // into the margins.
        canvas.save();
        canvas.clipRect(mViewPortHandler.contentRect);
        mRenderer.drawData(canvas);
        if (mHighlightEnabled && mHighlight != null) mRenderer.drawHighlighted(canvas, mHighlight);
        canvas.restore();
        mRenderer.drawValues(canvas);

        mXAxisRenderer.drawAxisLine(canvas);
        mAxisRendererLeft.drawAxisLine(canvas);
        mAxisRendererRight.drawAxisLine(canvas);
        mXAxisRenderer.drawAxisLabels(canvas);
        mAxisRendererLeft.drawAxisLabels(canvas);
        mAxisRendererRight.drawAxisLabels(canvas);
        if (!TextUtils.isEmpty(mDescription)) {
            // The paint is right-aligned, so the text ends 10 px inside the content's bottom-right
            // corner.
            canvas.drawText(mDescription, mViewPortHandler.contentRect.right - 10f, mViewPortHandler.contentRect.bottom - 10f, mDescPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a down means the chart gets no further events of that gesture.
        if (!mTouchEnabled || mData == null || mData.yValCount <= 0) return false;
        prepare();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pickNearest(event.getX(), event.getY());
                // These stay frozen for the whole touch. prepare runs on every move and pads 10
                // percent above the top value, so without freezing, a drag to the top would raise
                // the range on each move and keep climbing.
                mDragMin = mAxisLeft.mAxisMinimum;
                mDragMax = mAxisLeft.mAxisMaximum;
                // After a pick, parents such as a scroll view stop intercepting, so a vertical
                // move drags the entry instead of scrolling.
                if (mSelected != null && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mSelectionListener != null) {
                    if (mSelected != null) mSelectionListener.onValueSelected();
                    else mSelectionListener.onNothingSelected();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // With drag on, moves and the lift change only an entry picked at touch down; with
                // drag off, moves re-pick under the finger if highlight-per-drag is on.
                if (mDragEnabled) {
                    if (mSelected != null) drag(event);
                } else if (mHighlightPerDragEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    pickNearest(event.getX(), event.getY());
                }
                // The lift applies its final position first, then drops the pick; the highlight
                // stays drawn.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) mSelected = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the pick without moving the entry; the highlight stays.
                mSelected = null;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Picks the entry nearest to the pixel, if one lies within reach of a finger.
     */
    private void pickNearest(float x, float y) {
        // Reach starts at 24 dp and shrinks to each hit's distance, so the nearest entry wins;
        // because of <=, when two entries are both 10 px away the one found later wins.
        float reach = Utils.convertDpToPixel(24f);
        mSelected = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (!set.visible || !set.isHighlightEnabled()) continue;
            for (Entry entry : set.getPoints()) {
                if (mIndexCentralEnabled && !isCentral(entry.xIndex)) continue;
                float[] pt = mRenderer.pixel(entry);
                float distance = (float) Math.hypot(pt[0] - x, pt[1] - y);
                if (distance <= reach) {
                    reach = distance;
                    mSelected = entry;
                    mSelectedSet = i;
                }
            }
        }
        // A miss clears the highlight, so tapping empty space removes the highlight lines.
        mHighlight = mSelected == null ? null : new Highlight(mSelected.xIndex, mSelectedSet);
    }

    private boolean isCentral(int xIndex) {
        for (int central : mIndexCentral) {
            if (central == xIndex) return true;
        }
        return false;
    }

    /**
     * The picked entry (and, with central indices, every central entry of its set) takes the value
     * under the finger, held within the left axis' range as it was when the touch began.
     */
    private void drag(MotionEvent event) {
        PointD point = mLeftAxisTransformer.pixelToValue(event.getX(), event.getY());
        // Clamped to the range frozen at touch down: with 0 to 11, a finger above the top gives 11
        // and a finger below the bottom gives 0.
        float value = (float) Math.max(mDragMin, Math.min(mDragMax, point.y));
        mSelected.value = value;
        if (mIndexCentralEnabled) {
            LineDataSet set = mData.getDataSetByIndex(mSelectedSet);
            for (int central : mIndexCentral) {
                Entry entry = set.getEntryForIndex(central);
                // Central indices that the set lacks give null and are skipped.
                if (entry != null) entry.value = value;
            }
        }
        // Called on each move and on the lift, with the event, so the listener can tell them
        // apart.
        if (mSelectionListener != null) mSelectionListener.onValueDragged(mSelected, mSelected.xIndex, event);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        // The pick and highlight are cleared because they point at the old data's entries. Ranges
        // are computed at once so the getters answer before the first draw; null keeps the old
        // ranges.
        mData = data;
        mSelected = null;
        mHighlight = null;
        if (data != null) calcMinMax();
        invalidate();
    }

    /**
     * The last x index.
     */
    public float getXChartMax() {
        return mDeltaX;
    }

    public float getYChartMin() {
        return mAxisLeft.mAxisMinimum;
    }

    public float getYChartMax() {
        return mAxisLeft.mAxisMaximum;
    }

    public Transformer getTransformer() {
        return mLeftAxisTransformer;
    }

    public int[] getIndexCentral() {
        return mIndexCentral;
    }

    public void setIndexCentral(int[] indexCentral) {
        // Stored as given, not copied, and read at each pick and drag, so later changes to the
        // array take effect too.
        mIndexCentral = indexCentral;
    }

    public AnimatorUpdateForwarder getAnimator() {
        return mAnimator;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Text at the content's bottom-right corner; empty draws none.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Second line under the "no data" text.
     */
    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /**
     * Without drag, a finger moving over the chart moves the highlight to the entry under it.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The chart has no zoom; every screen turns scaling off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * The chart has no zoom; every screen turns pinch zoom off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * The crossover screen's chart: see LineChartRenderer.crossoverGrafico.
     */
    public void setCrossoverGrafico(boolean enabled) {
        // Takes effect at the next draw; mRenderer must already be set.
        mRenderer.crossoverGrafico = enabled;
    }
}
