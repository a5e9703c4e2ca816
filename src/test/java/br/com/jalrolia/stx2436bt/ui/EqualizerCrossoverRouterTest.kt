package br.com.jalrolia.stx2436bt.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import br.com.jalrolia.stx2436bt.ui.soldevia.crossover.CrossoverCustomView
import br.com.jalrolia.stx2436bt.ui.soldevia.router.RouterCustomView
import br.com.jalrolia.stx2436bt.ui.view.BetterEditText
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J8–J11 from the app's start, connected to the DSP stand-in: graphic EQ, parametric EQ, crossover, router. */
@RunWith(RobolectricTestRunner::class)
class EqualizerCrossoverRouterTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Waits as [AppRun.idleUntil] does, letting the screens' delays pass on the main looper's clock. */
    /** The view [id] of the screen just opened, once it shows. */
    private fun AppRun.view(id: Int): View {
        // Waits up to the default 10 seconds; if the view never appears, !! throws.
        AppRun.idleUntil { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)!!
    }

    /**
     * The first id is waited for in the window and each later id is looked up inside the view
     * before it. So editor(R.id.button_edition_frequency, R.id.button_edition) takes the inner
     * editor of the frequency control; the cast fails when the last view is not an editor.
     */
    private fun AppRun.editor(vararg ids: Int): ButtonEditionCustomView =
        ids.drop(1).fold(view(ids[0])) { view, id -> view.findViewById<View>(id)!! } as ButtonEditionCustomView

    /** Types [text] into the editor's field and presses the keyboard's Done, as the user does. */
    private fun ButtonEditionCustomView.type(text: String) {
        // onEditorAction with IME_ACTION_DONE calls the field's editor-action listener, as the
        // keyboard's Done key would.
        findViewById<BetterEditText>(R.id.edit_value)!!.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        AppRun.idle()
    }

    /** The frame the app wrote: type, location, length, payload. */
    private fun frame(type: Int, location: Int, vararg payload: Int) =
        (listOf(type, location, payload.size) + payload.toList() + List(17 - payload.size) { 0 }).map { it.toByte() }.joinToString()

    /**
     * last() throws if nothing has been written yet; wrote below is the null-safe check for that
     * case.
     */
    private fun DspStandIn.lastFrame() = frames.last().joinToString()

    /** Whether the last frame written is of [type] to [location]. */
    private fun DspStandIn.wrote(type: Int, location: Int) = frames.lastOrNull()?.let { it[0].toInt() == type && it[1].toInt() == location } == true

    private fun record(vararg bytes: Int) = ByteArray(bytes.size) { bytes[it].toByte() }

    /** A finger on the spinner [id], then on the item at [position]. */
    private fun AppRun.choose(id: Int, position: Int) {
        val spinner = view(id) as BetterSpinner
        val now = SystemClock.uptimeMillis()
        // The down event reaches the spinner before the selection, so the change follows a touch
        // as a user's would.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        spinner.setSelection(position)
        AppRun.idle()
    }

    @Test
    fun graphicEqualizerPlusRaisesTheSelectedBand() {
        // The third record byte holds the gain in tenths of a decibel: 30 shows as 3.0 dB.
        val dsp = DspStandIn().apply { setRecord(0x05, record(0, 0, 30)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.graphicEqualizerFragment2)
        val tune = run.editor(R.id.button_edition_tune)
        assertTrue(AppRun.idleUntil { tune.textEditValue == "3.0 dB" })

        val plus = tune.findViewById<View>(R.id.button_increaser)!!
        plus.performClick()
        // The arrows wait for the device's answer, as the chart and the spinners do.
        assertFalse(plus.isEnabled)

        // Waits for both the raised value and the arrow being enabled again.
        assertTrue(AppRun.idleUntil { tune.textEditValue == "3.1 dB" && plus.isEnabled })
        // The payload fills all 17 bytes, so the length byte is 17 and no padding follows; 31 is
        // the raised 3.1 dB.
        assertEquals(frame(2, 0x05, 2, 0, 31, *IntArray(14)), dsp.lastFrame())
    }

    @Test
    fun graphicEqualizerPlusStopsAtTwelveDecibels() {
        // 120 shows as 12.0 dB, the ceiling at which this test expects plus to stop.
        val dsp = DspStandIn().apply { setRecord(0x05, record(0, 0, 120)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.graphicEqualizerFragment2)
        val tune = run.editor(R.id.button_edition_tune)
        assertTrue(AppRun.idleUntil { tune.textEditValue == "12.0 dB" })
        val written = dsp.frames.size

        tune.findViewById<View>(R.id.button_increaser)!!.performClick()
        // A condition that never holds runs the whole 10-second wait, giving any stray write time
        // to arrive before the count is compared.
        AppRun.idleUntil { false }

        assertEquals(written, dsp.frames.size)
        assertEquals("12.0 dB", tune.textEditValue)
    }

    @Test
    fun parametricEqualizerTakesATypedFrequency() {
        // The frequency is two bytes, low byte first, so 0xE8, 0x03 is 1000; 30 is the gain, shown
        // as 3.0.
        val dsp = DspStandIn().apply { setRecord(0x06, record(0, 0xE8, 0x03, 30, 10)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.miveRexFragment2)
        val frequency = run.editor(R.id.button_edition_frequency, R.id.button_edition)
        assertTrue(AppRun.idleUntil { frequency.textEditValue == "1000" })

        frequency.type("2000")

        assertTrue(AppRun.idleUntil { dsp.wrote(2, 0x06) })
        // 2000 is 0x07D0, written as 0xD0, 0x07; the gain and the byte after it keep their read
        // values, 30 and 10.
        assertEquals(frame(2, 0x06, 1, 0xD0, 0x07, 30, 10), dsp.lastFrame())
        assertTrue(AppRun.idleUntil { frequency.textEditValue == "2000" })
        assertEquals("3.0", run.editor(R.id.button_edition_gain, R.id.button_edition).textEditValue)
    }

    @Test
    fun parametricEqualizerRefusesAFrequencyAbove22000() {
        val dsp = DspStandIn().apply { setRecord(0x06, record(0, 0xE8, 0x03, 30, 10)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.miveRexFragment2)
        val frequency = run.editor(R.id.button_edition_frequency, R.id.button_edition)
        assertTrue(AppRun.idleUntil { frequency.textEditValue == "1000" })
        val written = dsp.frames.size

        frequency.type("30000")

        // No wait follows the typing: the refusal is checked right after the single idle inside
        // type.
        assertEquals(run.activity.getString(R.string.param_equalizer_fragment_frequency), ShadowToast.getTextOfLatestToast())
        assertEquals("1000", frequency.textEditValue)
        assertEquals(written, dsp.frames.size)
    }

    private fun crossoverDevice() = DspStandIn().apply {
        // Output n: HPF 100 Hz type 1, LPF 5000 Hz type 2, preset 11 (user).
        for (n in 0..3) setRecord(0x0B + n, record(0, 100, 0, 1, 0x88, 0x13, 2, 11))
    }

    /** The crossover screen opened on [dsp], once it shows output 1's high-pass frequency, 100 Hz. */
    private fun crossoverScreen(dsp: DspStandIn): AppRun = AppRun.connected(dsp).apply {
        open(R.id.crossoverFragment2)
        assertTrue(AppRun.idleUntil { editor(R.id.controls_hpf, R.id.button_edition).textEditValue == "100" })
    }

    @Test
    fun crossoverTakesATypedHighPassFrequency() {
        val dsp = crossoverDevice()
        val run = crossoverScreen(dsp)
        val hpf = run.editor(R.id.controls_hpf, R.id.button_edition)

        // 80 fits in the low byte, so the written frequency is 80, 0.
        hpf.type("80")

        assertTrue(AppRun.idleUntil { dsp.wrote(2, 0x0B) })
        assertEquals(frame(2, 0x0B, 1, 80, 0, 1, 0x88, 0x13, 2, 11), dsp.lastFrame())
        assertEquals("80", hpf.textEditValue)
    }

    @Test
    fun crossoverPresetFourWritesItsFiltersAndShowsThem() {
        val dsp = crossoverDevice()
        val run = crossoverScreen(dsp)
        val hpf = run.view(R.id.controls_hpf) as CrossoverCustomView

        // Positions count from 0, so row 3 is preset 4.
        run.choose(R.id.spinner_preset, 3)

        // Preset 4 (row 3): HPF 80 Hz and LPF 500 Hz, both of type 8.
        assertTrue(AppRun.idleUntil { dsp.wrote(2, 0x0B) && hpf.textValue == "80" })
        // Read low byte first, 0xF4, 1 is 500 Hz; both filter type bytes are 8, matching the
        // spinner positions checked next.
        assertEquals(frame(2, 0x0B, 7, 80, 0, 8, 0xF4, 1, 8, 3), dsp.lastFrame())
        assertEquals(8, hpf.spinnerPosition)
        assertEquals(listOf("500", 8), (run.view(R.id.controls_lpf) as CrossoverCustomView).run { listOf(textValue, spinnerPosition) })
    }

    @Test
    fun crossoverShowsTheChosenOutputsFilters() {
        // Output 1: HPF of type 8; output 2: HPF 200 Hz type 3, LPF 4000 Hz type 4.
        val dsp = crossoverDevice().apply {
            setRecord(0x0B, record(0, 100, 0, 8, 0x88, 0x13, 2, 11))
            setRecord(0x0C, record(0, 200, 0, 3, 0xA0, 0x0F, 4, 11))
        }
        val run = crossoverScreen(dsp)
        val hpf = run.view(R.id.controls_hpf) as CrossoverCustomView
        val lpf = run.view(R.id.controls_lpf) as CrossoverCustomView
        // Type 8 on output 1 shows as spinner position 8 before the output changes.
        assertEquals(8, hpf.spinnerPosition)

        // Position 1 selects output 2, which is read from record 0x0C.
        run.choose(R.id.spinner_channel, 1)

        assertTrue(AppRun.idleUntil { hpf.textValue == "200" })
        assertEquals(listOf("200", 3, "4000", 4), listOf(hpf.textValue, hpf.spinnerPosition, lpf.textValue, lpf.spinnerPosition))
    }

    @Test
    fun crossoverRefusesAHighPassAboveTheLowPass() {
        val dsp = crossoverDevice()
        val run = crossoverScreen(dsp)
        val hpf = run.editor(R.id.controls_hpf, R.id.button_edition)
        val written = dsp.frames.size

        // 6000 Hz is above output 1's 5000 Hz low-pass.
        hpf.type("6000")

        assertEquals(run.activity.getString(R.string.crossover_fragment_error_frequency), ShadowToast.getTextOfLatestToast())
        // The field falls back to the stored 100 Hz.
        assertEquals("100", hpf.textEditValue)
        assertEquals(written, dsp.frames.size)
    }

    @Test
    fun routerSendsTheSourceOnTheButtonTappedAndKeepsTheOtherOutputs() {
        // Outputs 1-4 from A, A, A+B, B: two bits each, output 1 lowest.
        val dsp = DspStandIn().apply { setRecord(0x0F, record(0, 0b01_10_00_00)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.routerFragment2)
        val outputs = listOf(R.id.router_channel_1, R.id.router_channel_2, R.id.router_channel_3, R.id.router_channel_4).map { run.view(it) }
        val labels = listOf(R.id.button_router_a, R.id.button_router_b, R.id.button_router_ab)
        // Each output's label comes from its one selected button, or is null when none or several
        // are selected.
        fun shown() = outputs.map { output -> labels.map { output.findViewById<TextView>(it)!! }.singleOrNull { it.isSelected }?.text?.toString() }
        assertTrue(AppRun.idleUntil { shown() == listOf("A", "A", "A+B", "B") })

        fun tap(output: View, label: String) = labels.map { output.findViewById<TextView>(it)!! }.single { it.text == label }.performClick()
        // The controls come back with the device's answer.
        fun answered(written: String) = AppRun.idleUntil { dsp.lastFrame() == written && outputs.all { (it as RouterCustomView).viewClickable } }
        tap(outputs[1], "B")
        // The last payload byte is the source in the same two-bit code as the record: B is 1, and
        // A+B below is 2.
        assertTrue(answered(frame(2, 0x0F, 2, 1)))
        // Only output 2 changes; the other three keep what the record set.
        assertEquals(listOf("A", "B", "A+B", "B"), shown())
        tap(outputs[1], "A+B")
        assertTrue(answered(frame(2, 0x0F, 2, 2)))
        assertEquals(listOf("A", "A+B", "A+B", "B"), shown())
    }

    @Test
    fun routerRetryReadsTheRouterAgain() {
        val dsp = DspStandIn().apply { setRecord(0x0F, record(0, 0)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.routerFragment2)
        val retry = run.view(R.id.include_error_layout_router).findViewById<View>(R.id.buttonRetry)!!
        // Waits for the screen's own first read, a type 0 frame to 0x0F, so that the count below
        // leaves it out.
        AppRun.idleUntil { dsp.wrote(0, 0x0F) }
        val written = dsp.frames.size

        retry.performClick()

        assertTrue(AppRun.idleUntil { dsp.frames.size > written })
        // Worked: the read frame carries a two-byte zero payload, so its length byte is 2.
        assertEquals(frame(0, 0x0F, 0, 0), dsp.lastFrame())
    }

    @Test
    fun crossoverRetryReadsTheSelectedOutputAgain() {
        val dsp = crossoverDevice()
        val run = crossoverScreen(dsp)
        val hpf = run.editor(R.id.controls_hpf, R.id.button_edition)
        val written = dsp.frames.size

        run.view(R.id.include_error_layout_crossover).findViewById<View>(R.id.buttonRetry)!!.performClick()

        assertTrue(AppRun.idleUntil { dsp.frames.size > written })
        // The retry reads record 0x0B of output 1, the output shown, with eight zero bytes and a
        // length of 8.
        assertEquals(frame(0, 0x0B, 0, 0, 0, 0, 0, 0, 0, 0), dsp.lastFrame())
    }
}
