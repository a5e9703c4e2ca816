package br.com.jalrolia.stx2436bt.ui.soldevia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.bluetooth.RequestType
import br.com.jalrolia.mpchartlib.charts.LineChart
import br.com.jalrolia.stx2436bt.ui.AppRun
import br.com.jalrolia.stx2436bt.ui.AppRun.Companion.idleUntil
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import gatt.GattCharacteristics
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13: the limiter screen from the app's start, connected to the DSP stand-in. */
@RunWith(RobolectricTestRunner::class)
class LimiterScreenTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Output 1's limiter: threshold 12.0 dB down, attack 5.0, release 200, manual. */
    private fun limiterScreen(dsp: DspStandIn): AppRun {
        // 120 shows as -12.0, in tenths of a dB down, and 50 shows as 5.0. Release is the pair
        // 200, 0, read low byte first.
        dsp.setRecord(0x11, byteArrayOf(0, 120, 50, 0, 200.toByte(), 0, 0))
        val run = AppRun.connected(dsp)
        run.open(R.id.limiterFragment2)
        assertTrue(idleUntil { "-12.0" in run.texts() && "5.0" in run.texts() && "200" in run.texts() })
        assertEquals(emptyList<Any>(), run.dimmed())
        return run
    }

    @Test
    fun thresholdPlusRaisesTheShownLevelByATenth() {
        val dsp = DspStandIn()
        val run = limiterScreen(dsp)

        run.plus(R.id.include_fragment_limiter, R.id.button_edition_threshold).performClick()

        assertTrue(idleUntil { "-11.9" in run.texts() })
        // One step up is one tenth less attenuation: 120 becomes 119 and shows as -11.9. The
        // attack and release bytes are sent as preset.
        assertEquals(frame(RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x11, 1, 119, 50, 0, 200, 0, 0), dsp.framesAt(0x11).last().head(10))
    }

    @Test
    fun theActionIconShowsWhenTheDeviceReportsTheOutputLimiting() {
        val dsp = DspStandIn()
        val run = limiterScreen(dsp)
        val icon = run.view(R.id.include_fragment_limiter, R.id.image_limiter_action) as ImageView

        // This is the seven-byte notification the voltmeter reads as 12.00 V, with its third byte
        // set to 1.
        dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0xB0.toByte(), 0x04, 1, 0, 0, 0, 0))

        assertTrue(idleUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.icon_limiter_action_on })
    }

    @Test
    fun aThresholdAboveZeroDbIsRefusedWithItsMessage() {
        val dsp = DspStandIn()
        val run = limiterScreen(dsp)
        // Counting the frames first lets the test prove that the refused value was never written.
        val written = dsp.frames.size

        run.view(R.id.include_fragment_limiter, R.id.button_edition_threshold, R.id.edit_value).let { it as EditText }.apply {
            setText("3")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        AppRun.idle()

        assertEquals(run.activity.getString(R.string.limiter_fragment_threshold), ShadowToast.getTextOfLatestToast())
        assertTrue("-12.0" in run.texts())
        assertEquals(written, dsp.frames.size)
    }

    @Test
    fun aThresholdDraggedPastTheChartsTopStaysAtTheTop() {
        val run = limiterScreen(DspStandIn())
        val chart = run.view(R.id.include_fragment_limiter, R.id.chartLimiter) as LineChart
        // The chart is drawn once into a bitmap of its own size, so its layout is in place before
        // the point is mapped to pixels.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // Entry 239 is the point being dragged. Its value, divided by ten, is the threshold text
        // the screen shows.
        val point = chart.data.getDataSetByIndex(0).getEntryForIndex(239)!!
        val at = floatArrayOf(239f, point.value).also { chart.transformer.mapPoints(it) }
        fun touch(action: Int, y: Float) = chart.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at[0], y, 0))

        touch(MotionEvent.ACTION_DOWN, at[1])
        touch(MotionEvent.ACTION_MOVE, -50f)
        // The value after the first move past the top is the ceiling, and the two further upward
        // moves must leave it there.
        val top = point.value
        touch(MotionEvent.ACTION_MOVE, -50f)
        touch(MotionEvent.ACTION_MOVE, -50f)

        assertEquals(top, point.value, 0f)
        assertTrue(String.format(Locale.US, "%.1f", top / 10) in run.texts())
    }
}
