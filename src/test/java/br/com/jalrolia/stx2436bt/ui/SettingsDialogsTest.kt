package br.com.jalrolia.stx2436bt.ui

import android.content.Intent
import android.widget.EditText
import app.bluetooth.RequestType
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs J27, J28 and J30: rename the device, change its password, help and support, from the settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private val dsp = DspStandIn()

    /**
     * Frames whose type byte is the REQUEST_READ ordinal are dropped, leaving the writes to loc.
     */
    private fun written(loc: Int) = dsp.frames.filter { it[1].toInt() == loc && it[0].toInt() != RequestType.REQUEST_READ.ordinal }

    /** Main menu → gear → settings → the button [button] → the screen [screen]. */
    private fun AppRun.settings(button: Int, screen: Int) = apply {
        click(R.id.button_gear)
        AppRun.idleUntil { navController.currentDestination?.id == R.id.settingsFragment && current.view != null }
        click(button)
        AppRun.idleUntil { navController.currentDestination?.id == screen && current.view != null }
    }

    private fun AppRun.type(id: Int, text: String) = current.requireView().findViewById<EditText>(id)!!.setText(text)

    /**
     * Compares with literal English text, so it relies on the default resources these strings come
     * from.
     */
    private fun toastSays(text: String) = AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aNewNameReachesTheDeviceAndItsAnswerShows() {
        val run = AppRun.connected(dsp).settings(R.id.change_name_button, R.id.changeDeviceNameDialogFragment)
        val edit = run.current.requireView().findViewById<EditText>(R.id.edit_name)!!
        val shimmer = run.current.requireView() as ShimmerFrameLayout
        // Nothing on the dialog is dimmed before a request is sent.
        assertEquals(emptyList<Any>(), run.dimmed())
        run.type(R.id.edit_name, "CAR DSP")
        run.click(R.id.button_change)
        assertTrue(toastSays("Device name changed"))
        // Seven bytes from offset 3 are the payload's start, read back as text.
        assertEquals("CAR DSP", String(written(0x1D).last(), 3, 7))
        assertEquals("CAR DSP", edit.text.toString())
        // The answer closes the dialog, undimmed.
        assertFalse(shimmer.isShimmerVisible)
        AppRun.idleUntil { run.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, run.navController.currentDestination?.id)
    }

    @Test
    fun aNameLongerThanAFrameHoldsIsCutToIt() {
        val run = AppRun.connected(dsp).settings(R.id.change_name_button, R.id.changeDeviceNameDialogFragment)
        // The field takes 17 characters, "Porta Malas Ção Ç": 20 bytes, so the name is cut to the 17 that a frame holds.
        run.type(R.id.edit_name, "Porta Malas Ção Çaixa")
        run.click(R.id.button_change)
        assertTrue(toastSays("Device name changed"))
        // Seventeen payload bytes must hold "Porta Malas Ção": 12 ASCII bytes for "Porta Malas ",
        // plus 2 for Ç, 2 for ã and 1 for o, which makes 17.
        assertEquals("Porta Malas Ção", String(written(0x1D).single(), 3, 17, Charsets.UTF_8))
        assertTrue(dsp.frames.all { it.size == 20 })
    }

    @Test
    fun inDemoModeARenameIsRefused() {
        val run = AppRun.demo().settings(R.id.change_name_button, R.id.changeDeviceNameDialogFragment)
        run.type(R.id.edit_name, "CAR DSP")
        run.click(R.id.button_change)
        assertTrue(toastSays("Not available in demo mode"))
    }

    @Test
    fun aPasswordTheDeviceAcceptsShowsSuccess() {
        val run = AppRun.connected(dsp).settings(R.id.change_password_button, R.id.changePasswordDialogFragment)
        run.type(R.id.edit_current_password, "123456")
        run.type(R.id.edit_new_password, "654321")
        run.click(R.id.button_change)
        // The stand-in answers with the record as written: response 1, ok.
        assertTrue(toastSays("Password changed"))
        val frame = written(0x1C).single()
        // The frame is a write with response to 0x1C with a length byte of 9.
        assertEquals(listOf(RequestType.REQUEST_WRITE_WITH_RESPONSE.ordinal, 0x1C, 9), frame.take(3).map { it.toInt() })
        // Masking with 0xFF reads the bytes unsigned so they compare with values such as 0xE2.
        assertEquals(listOf(0x40, 0xE2, 0x01, 0, 0xF1, 0xFB, 0x09, 0, 1), frame.slice(3..11).map { it.toInt() and 0xFF })
    }

    @Test
    fun aFiveDigitPasswordIsRefusedAndNothingIsSent() {
        val run = AppRun.connected(dsp).settings(R.id.change_password_button, R.id.changePasswordDialogFragment)
        run.type(R.id.edit_current_password, "12345")
        run.type(R.id.edit_new_password, "654321")
        run.click(R.id.button_change)
        assertTrue(toastSays("Type 6 digits in each field"))
        // A five-digit field sends no frame and leaves the button enabled, so the user can try
        // again.
        assertEquals(emptyList<ByteArray>(), written(0x1C))
        assertTrue(run.current.requireView().findViewById<android.view.View>(R.id.button_change)!!.isEnabled)
    }

    @Test
    fun helpShowsTheDeviceVersionsAndSupportAndManualStartTheirIntents() {
        val run = AppRun.connected(dsp.apply { stxFirmwareVersion = 11; stxStackVersion = 3; dspFirmwareVersion = 7 })
            .settings(R.id.help_button, R.id.helpSupportFragment)
        // The versions come from the device, so the test waits for the firmware version 11 before
        // reading every text.
        AppRun.idleUntil { "11" in run.texts() }
        assertTrue(run.texts().containsAll(listOf("1.0.18", "11", "3", "7")))
        assertEquals(emptyList<Any>(), run.dimmed())

        run.click(R.id.button_support)
        val support = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, support.action)
        // The support intent's data carries the app, firmware, stack and DSP versions in its
        // message.
        assertEquals("https://api.whatsapp.com/send?phone=+5500000000001&text=Hello, I need help with my processor. App 1.0.18, firmware 11, stack 3, DSP 7.",
            support.data.toString())
        run.click(R.id.button_manual)
        // The manual button starts an intent whose data is the manual's link.
        assertEquals("https://www.vendor.example/manual/manual.pdf", shadowOf(run.activity).nextStartedActivity.data.toString())
    }
}
