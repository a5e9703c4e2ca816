/*
 * Walks through the tool screens (tone, sweep, pink noise, remote out, copy channel and voltmeter)
 * on one DspStandIn per test instance. open presets a record and navigates, and find waits for a
 * view to exist. editor, type, tap and value act on the value editors and switches. frame and
 * lastFrame compare write frames as byte lists cut to the payload length. Multi-byte numbers are
 * little-endian: 1000 is 0xE8, 0x03, and -100 tenths (-10.0 dB) is 0x9C, 0xFF. Each refusal test
 * takes the frame count first and checks it afterwards.
 */
package br.com.jalrolia.stx2436bt.ui.tools

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.bluetooth.RequestType
import br.com.jalrolia.stx2436bt.ui.AppRun
import br.com.jalrolia.stx2436bt.ui.tools.copychannel.CopyChannelCustomView
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import gatt.GattCharacteristics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J16-J21: the tools, from the app's start, connected to the DSP stand-in (the voltmeter also in demo mode). */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private val dsp = DspStandIn()

    /** The frame a write of [payload] to record [loc] sends, as far as its length goes. */
    private fun frame(loc: Int, vararg payload: Int) =
        listOf(RequestType.REQUEST_WRITE_WITH_RESPONSE.ordinal, loc, payload.size, *payload.toTypedArray()).map { it.toByte() }

    /**
     * Takes the newest frame for loc and cuts it to the three header bytes plus length. last
     * throws when no such frame exists.
     */
    private fun lastFrame(loc: Int, length: Int) = dsp.frames.last { it[1] == loc.toByte() }.take(3 + length)

    /** Opens [destination] with [loc]'s record preset to [payload], and waits until the screen shows [shown]. */
    private fun open(destination: Int, loc: Int, payload: IntArray, shown: () -> Boolean): AppRun {
        // The record is set before connecting, so the screen's first read returns it.
        dsp.setRecord(loc, ByteArray(payload.size) { payload[it].toByte() })
        return AppRun.connected(dsp).also { run ->
            run.open(destination)
            // The screens wait half a second before some of their reads: the clock moves on.
            AppRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown() }
        }
    }

    /** The view [id] of the screen, once the screen shows it. */
    private fun <T : View> AppRun.find(id: Int): T {
        // The wait's result is ignored: if the view never appears, the lookup below fails instead.
        AppRun.idleUntil { current.view?.findViewById<T>(id) != null }
        return current.requireView().findViewById<T>(id)!!
    }

    /**
     * The cast goes through the type parameter, so id must belong to a
     * ButtonEditionWithTitleCustomView or the cast fails.
     */
    private fun AppRun.editor(id: Int): ButtonEditionWithTitleCustomView = find(id)

    /** Types [text] into the editor [id] and presses the keyboard's Done. */
    private fun AppRun.type(id: Int, text: String) {
        // Pressing Done hands the text to the editor as the keyboard would. Idling afterwards lets
        // the screen react before the caller's checks run.
        editor(id).findViewById<EditText>(R.id.edit_value)!!.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        AppRun.idle()
    }

    /** A finger's tap on a switch: down, then the click. */
    private fun AppRun.tap(id: Int) {
        val view = find<View>(id)
        val now = SystemClock.uptimeMillis()
        // The down event is stamped with the current uptime and comes before performClick, as it
        // does with a real finger.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.performClick()
        AppRun.idle()
    }

    /**
     * textEditValue is the editor's shown text and is compared as a String.
     */
    private fun AppRun.value(id: Int) = editor(id).textEditValue

    /**
     * Counts every frame for loc, reads included, whereas lastFrame looks only at the newest.
     */
    private fun framesTo(loc: Int) = dsp.frames.count { it[1] == loc.toByte() }

    @Test
    fun toneFrequencyTypedGoesToTheDeviceAndShows() {
        // 1000 Hz, -10.0 dB, off
        val run = open(R.id.toneFragment, 0x18, intArrayOf(0, 0xE8, 0x03, 0x9C, 0xFF, 0)) { true }
        // 1000 comes from the preset bytes 0xE8, 0x03.
        AppRun.idleUntil { run.value(R.id.button_edition_frequency) == "1000" }
        assertEquals(emptyList<Any>(), run.dimmed())
        run.type(R.id.button_edition_frequency, "2000")
        // More than one frame at 0x18 means the write has gone out after the first read.
        AppRun.idleUntil { run.value(R.id.button_edition_frequency) == "2000" && framesTo(0x18) > 1 }
        // 2000 is 0x07D0 and is sent as 0xD0, 0x07. The gain and status bytes go back as preset,
        // and the first byte is 0x01.
        assertEquals(frame(0x18, 0x01, 0xD0, 0x07, 0x9C, 0xFF, 0), lastFrame(0x18, 6))
        assertEquals("2000", run.value(R.id.button_edition_frequency))
        assertEquals("-10.0", run.value(R.id.button_edition_gain))
        assertEquals(emptyList<Any>(), run.dimmed())
    }

    @Test
    fun toneFrequencyOutOfRangeIsRefused() {
        // This is the same preset as in the test above: 1000 Hz, -10.0 dB, off.
        val run = open(R.id.toneFragment, 0x18, intArrayOf(0, 0xE8, 0x03, 0x9C, 0xFF, 0)) { true }
        AppRun.idleUntil { run.value(R.id.button_edition_frequency) == "1000" }
        val sent = dsp.frames.size
        // 22001 is refused: the toast shows the frequency message, the editor keeps 1000 and no
        // frame goes out.
        run.type(R.id.button_edition_frequency, "22001")
        assertEquals(run.activity.getString(R.string.tone_fragment_frequency), ShadowToast.getTextOfLatestToast())
        assertEquals("1000", run.value(R.id.button_edition_frequency))
        assertEquals(sent, dsp.frames.size)
    }

    @Test
    fun leavingTheToneScreenTurnsTheToneOff() {
        val run = open(R.id.toneFragment, 0x18, intArrayOf(0, 0xE8, 0x03, 0x9C, 0xFF, 0)) { true }
        AppRun.idleUntil { run.value(R.id.button_edition_frequency) == "1000" }
        // Turning the tone on writes status 1 with first byte 0x05. Leaving the screen must send
        // the same frame with status 0.
        run.tap(R.id.switch_status)
        AppRun.idleUntil { run.find<Switch>(R.id.switch_status).isChecked }
        assertEquals(frame(0x18, 0x05, 0xE8, 0x03, 0x9C, 0xFF, 1), lastFrame(0x18, 6))
        run.activity.onBackPressedDispatcher.onBackPressed()
        // The wait ends once the newest 0x18 frame's last payload byte is 0.
        AppRun.idleUntil { lastFrame(0x18, 6).last() == 0.toByte() }
        assertEquals(frame(0x18, 0x05, 0xE8, 0x03, 0x9C, 0xFF, 0), lastFrame(0x18, 6))
    }

    @Test
    fun sweepTurnedOnRunsAndBackStopsIt() {
        // 100 Hz to 10000 Hz, -10.0 dB, speed 1, off
        val run = open(R.id.sweepFragment, 0x19, intArrayOf(0, 0x64, 0, 0x10, 0x27, 0x9C, 0xFF, 1, 0)) { true }
        // Each poll moves the clock on 100 ms until the start editor shows 100, which comes from
        // 0x64, 0.
        AppRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); run.value(R.id.button_edition_start) == "100" }
        assertEquals("10000", run.value(R.id.button_edition_end))
        run.tap(R.id.switch_status)
        AppRun.idleUntil { run.find<Switch>(R.id.switch_status).isChecked && run.find<Switch>(R.id.switch_status).isEnabled }
        // 100 and 10000 are 0x64, 0 and 0x10, 0x27. Turning the sweep on changes only the last
        // byte, to 1.
        assertEquals(frame(0x19, 0, 0x64, 0, 0x10, 0x27, 0x9C, 0xFF, 1, 1), lastFrame(0x19, 9))

        run.activity.onBackPressedDispatcher.onBackPressed()
        // Back leads to the main menu, and by then the stop frame, with last byte 0, has been
        // written.
        AppRun.idleUntil { run.navController.currentDestination?.id == R.id.mainMenuNewFragment }
        assertEquals(frame(0x19, 0, 0x64, 0, 0x10, 0x27, 0x9C, 0xFF, 1, 0), lastFrame(0x19, 9))
        assertEquals(R.id.mainMenuNewFragment, run.navController.currentDestination?.id)
    }

    @Test
    fun sweepStartOutOfRangeIsRefused() {
        val run = open(R.id.sweepFragment, 0x19, intArrayOf(0, 0x64, 0, 0x10, 0x27, 0x9C, 0xFF, 1, 0)) { true }
        AppRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); run.value(R.id.button_edition_start) == "100" }
        val sent = dsp.frames.size
        // A start of 9 is refused, so the editor keeps 100 and nothing is written.
        run.type(R.id.button_edition_start, "9")
        assertEquals(run.activity.getString(R.string.sweep_fragment_frequency), ShadowToast.getTextOfLatestToast())
        assertEquals("100", run.value(R.id.button_edition_start))
        assertEquals(sent, dsp.frames.size)
    }

    @Test
    fun pinkNoiseTurnedOnGoesToTheDeviceAndShows() {
        // -10.0 dB, off
        val run = open(R.id.pinkNoiseFragment, 0x1A, intArrayOf(0, 0x9C, 0xFF, 0)) { true }
        // -10.0 comes from 0x9C, 0xFF, which is -100 tenths of a dB.
        AppRun.idleUntil { run.value(R.id.button_edition_gain) == "-10.0" }
        assertEquals(emptyList<Any>(), run.dimmed())
        run.tap(R.id.switch_status)
        AppRun.idleUntil { framesTo(0x1A) > 1 && run.find<Switch>(R.id.switch_status).isChecked }
        // The switch write sends first byte 3, the gain bytes as preset and status 1.
        assertEquals(frame(0x1A, 3, 0x9C, 0xFF, 1), lastFrame(0x1A, 4))
        assertTrue(run.find<Switch>(R.id.switch_status).isChecked)
    }

    @Test
    fun pinkNoiseGainAboveZeroIsRefused() {
        // Gain bytes 0, 0 are 0.0 dB, so a single step up would go above zero.
        val run = open(R.id.pinkNoiseFragment, 0x1A, intArrayOf(0, 0, 0, 0)) { true }
        AppRun.idleUntil { run.value(R.id.button_edition_gain) == "0.0" }
        val sent = dsp.frames.size
        // The editor's "+" key: a tenth of a dB up from 0 dB.
        run.editor(R.id.button_edition_gain).findViewById<android.view.View>(R.id.button_increaser)!!.performClick()
        AppRun.idle()
        assertEquals(run.activity.getString(R.string.pink_noise_fragmenr_gain), ShadowToast.getTextOfLatestToast())
        // No write goes out for the refused step.
        assertEquals(sent, dsp.frames.size)
        // The editor is given back, not left locked behind the progress bar.
        assertTrue(run.editor(R.id.button_edition_gain).viewClickable)
    }

    @Test
    fun remoteOutSwitchGoesToTheDeviceAndShows() {
        // output 1 on, time 4 half seconds
        val run = open(R.id.remoteOutFragment, 0x25, intArrayOf(0b001, 4)) { true }
        AppRun.idleUntil { run.value(R.id.button_edition_time) == "2.0" }
        assertTrue(run.find<Switch>(R.id.switch_sequencer01).isChecked)
        // Switch 2 adds bit 0b010 to 0b001, and the time byte 4 goes back unchanged.
        run.find<Switch>(R.id.switch_sequencer02).performClick()
        AppRun.idleUntil { framesTo(0x25) > 1 }
        assertEquals(frame(0x25, 0b011, 4), lastFrame(0x25, 2))
        assertTrue(run.find<Switch>(R.id.switch_sequencer02).isChecked)
        assertEquals("2.0", run.value(R.id.button_edition_time))
    }

    @Test
    fun remoteOutTimeBelowZeroIsRefused() {
        val run = open(R.id.remoteOutFragment, 0x25, intArrayOf(0, 0)) { true }
        AppRun.idleUntil { run.value(R.id.button_edition_time) == "0.0" }
        val sent = dsp.frames.size
        // The editor's "-" key.
        run.editor(R.id.button_edition_time).findViewById<android.view.View>(R.id.button_decreaser)!!.performClick()
        AppRun.idle()
        // At 0.0 the minus key neither writes a frame nor changes the shown time.
        assertEquals(sent, dsp.frames.size)
        assertEquals("0.0", run.value(R.id.button_edition_time))
    }

    @Test
    fun copyChannelPickersDifferAndTheCopyIsAnswered() {
        // No record is preset here; the copy screen is driven only by its two pickers.
        val run = AppRun.connected(dsp)
        run.open(R.id.copyChannelFragment)
        val source = run.find<CopyChannelCustomView>(R.id.copy_channel_source)
        val destiny = run.find<CopyChannelCustomView>(R.id.copy_channel_destiny)
        // The source takes the destination's channel 2: the destination moves on to 3.
        source.findViewById<TextView>(R.id.button_copy_channel_2)!!.performClick()
        assertEquals(2, source.channelSelected)
        assertEquals(3, destiny.channelSelected)
        assertTrue(destiny.findViewById<TextView>(R.id.button_copy_channel_3)!!.isSelected)
        run.click(R.id.button_copy)
        // The toast shows the copy was answered, and the write frame is checked after it.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The copy goes to 0x22 with one byte per picker, each one below the channel number
        // reported: source 2 gives 1 and destination 3 gives 2.
        assertEquals(frame(0x22, 1, 2), lastFrame(0x22, 2))
        assertEquals(run.activity.getString(R.string.copy_channel_fragment_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voltmeterShowsTheNotifiedVoltageWithItsMinAndMax() {
        val run = AppRun.connected(dsp)
        run.open(R.id.batteryFragment)
        // The label is looked up once, and later checks read its text after each update.
        val current = run.find<TextView>(R.id.text_voltage_current)
        // 12.00 V, then 11.50 V
        AppRun.idleUntil { dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0xB0.toByte(), 0x04, 0, 0, 0, 0, 0)); current.text == "12.0V" }
        AppRun.idleUntil { dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0x7E, 0x04, 0, 0, 0, 0, 0)); current.text == "11.5V" }
        assertEquals("11.5V", current.text.toString())
        // Min and max follow every notified value, so after 12.0 and then 11.5 they read 11.5 and
        // 12.0.
        assertEquals("Min 11.5V", run.find<TextView>(R.id.text_voltage_min).text.toString())
        assertEquals("Max 12.0V", run.find<TextView>(R.id.text_voltage_max).text.toString())
    }

    @Test
    fun voltmeterInDemoModeShowsItsSimulatedVoltage() {
        val run = AppRun.demo()
        run.open(R.id.batteryFragment)
        val current = run.find<TextView>(R.id.text_voltage_current)
        // In demo mode the screen produces its own values over time. Each poll moves the clock on
        // 150 ms until the initial 0.00V text is replaced.
        AppRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); current.text != "0.00V" }
        val volts = current.text.toString().removeSuffix("V").toFloat()
        // The failure message is the voltage itself, so a miss shows the value that came back.
        assertTrue("$volts", volts in 11.31f..11.63f)
    }
}
