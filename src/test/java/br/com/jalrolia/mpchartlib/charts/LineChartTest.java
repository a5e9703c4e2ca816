/*
 * Exercises LineChart's touch handling on a chart built like the pink-noise one, recording each
 * listener call and each dragged entry. Setup places six entries over x indices 0..9, marks
 * indices 2 and 7 as the central pair, lays the chart out at 400 by 300 and draws it once before
 * any touch. pixel turns an index and value into view coordinates, and touch sends one event
 * there. Each test is a short gesture checked against the recorded calls and the entries' values.
 */
package br.com.jalrolia.mpchartlib.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.jalrolia.mpchartlib.data.Entry;
import br.com.jalrolia.mpchartlib.data.LineData;
import br.com.jalrolia.mpchartlib.data.LineDataSet;
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener;

/**
 * The pink-noise screen's chart: a plateau at x 2..7 whose two central points are dragged
 * together over a 0..600 axis.
 */
@RunWith(RobolectricTestRunner.class)
public class LineChartTest {

    /**
     * Listener calls as text, in order: "selected", "dragged <xIndex> <action>" or "nothing".
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Entry> dragged = new ArrayList<>();
    private LineChart chart;
    private List<Entry> entries;

    @Before
    public void buildLikePinkNoise() {
        chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        chart.setDescription("");
        chart.setDragEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        // Indices 2 and 7 are the ends of the plateau, the two points the drag test expects to
        // move together.
        chart.mIndexCentralEnabled = true;
        chart.mIndexCentral = new int[]{2, 7};
        List<String> xVals = new ArrayList<>();
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            xVals.add(String.valueOf(i));
            shown.add(i == 1 || i == 8);
        }
        // Values are 0 except 200 at indices 2 and 7, which forms the plateau; only the index 2
        // entry is built with true as its third argument.
        entries = Arrays.asList(new Entry(0f, 0, false), new Entry(0f, 1, false), new Entry(200f, 2, true),
                new Entry(200f, 7, false), new Entry(0f, 8, false), new Entry(0f, 9, false));
        LineDataSet set = new LineDataSet("DataSet 1", entries);
        set.lineChartMode = 1;
        set.setDrawFilled(true);
        chart.setData(new LineData(xVals, shown, Collections.singletonList(set)));
        chart.getXAxis().drawLabels = false;
        // The left axis spans 0 to 600, the limit the drag test expects values to stop at.
        chart.getAxisLeft().axisMaxValue = 600f;
        chart.getAxisLeft().axisMinValue = 0f;
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected() {
                calls.add("selected");
            }

            @Override
            public void onValueDragged(Entry entry, int xIndex, MotionEvent event) {
                calls.add("dragged " + xIndex + " " + event.getActionMasked());
                dragged.add(entry);
            }

            @Override
            public void onNothingSelected() {
                calls.add("nothing");
            }
        });
        // Measuring, laying out and drawing at a fixed 400 by 300 before any touch gives pixel() a
        // real area to map into.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private float[] pixel(int xIndex, float value) {
        float[] pt = {xIndex, value};
        // mapPoints rewrites the array in place from chart values to view pixels, so pt comes back
        // as x and y on screen.
        chart.getTransformer().mapPoints(pt);
        return pt;
    }

    private void touch(int action, float[] at) {
        // Every event has down time, event time and meta state 0, which is all these
        // single-pointer gestures need.
        chart.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at[0], at[1], 0));
    }

    @Test
    public void touchAtAPointPicksThatEntry() {
        // A tap on index 7 at 200 reports selected on down and a single dragged call on up.
        touch(MotionEvent.ACTION_DOWN, pixel(7, 200f));
        touch(MotionEvent.ACTION_UP, pixel(7, 200f));

        assertEquals(Arrays.asList("selected", "dragged 7 " + MotionEvent.ACTION_UP), calls);
        // The entry passed is the same object as entries.get(3), the point at index 7.
        assertSame(entries.get(3), dragged.get(0));
    }

    @Test
    public void dragGivesTheNewValueToBothCentralPointsAndStopsAtTheAxisTop() {
        // Dragging index 2 from 200 to 450 must give it about 450, within half a unit of pixel
        // rounding, and give index 7 exactly the same value.
        touch(MotionEvent.ACTION_DOWN, pixel(2, 200f));
        touch(MotionEvent.ACTION_MOVE, pixel(2, 450f));

        assertEquals("dragged 2 " + MotionEvent.ACTION_MOVE, calls.get(1));
        assertSame(entries.get(2), dragged.get(0));
        assertEquals(450f, entries.get(2).value, 0.5f);
        assertEquals(entries.get(2).value, entries.get(3).value, 0f);

        // y = -50 lies above the view's top edge, past the axis maximum, and the value must stop
        // at 600.
        touch(MotionEvent.ACTION_MOVE, new float[]{pixel(2, 0f)[0], -50f});
        assertEquals(600f, entries.get(2).value, 0f);
    }

    @Test
    public void touchAwayFromThePointsSelectsNothing() {
        // Down at index 5 at value 500 is away from every entry, so only "nothing" is reported,
        // the move drags nothing, and index 2 keeps 200.
        touch(MotionEvent.ACTION_DOWN, pixel(5, 500f));
        touch(MotionEvent.ACTION_MOVE, pixel(5, 100f));

        assertEquals(Collections.singletonList("nothing"), calls);
        assertTrue(dragged.isEmpty());
        assertEquals(200f, entries.get(2).value, 0f);
    }
}
