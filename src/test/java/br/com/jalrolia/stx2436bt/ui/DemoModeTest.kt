/*
 * Starts in demo mode from the splash and checks that three things agree: the demo flag from Koin,
 * the toolbar's demo text and its Bluetooth button. It then turns demo mode off with the settings
 * switch and checks that all three flip.
 */
package br.com.jalrolia.stx2436bt.ui

import android.view.MotionEvent
import android.view.View
import app.bluetooth.OadFlagState
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch
import br.com.jalrolia.stxbt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoModeTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun demoOnTheSplashShowsDemoModeAndTheSettingsSwitchTurnsItOff() {
        val run = AppRun.demo()
        val repository = GlobalContext.get().get<OadFlagState>()
        val textDemo = run.activity.findViewById<View>(R.id.textDemo)!!
        val bluetooth = run.activity.findViewById<View>(R.id.buttonSearchBluetooth)!!
        // The assertions that follow read the toolbar, so the test waits until the label has
        // appeared.
        AppRun.idleUntil { textDemo.visibility == View.VISIBLE }
        assertTrue(repository.isEnabled())
        assertEquals(View.VISIBLE, textDemo.visibility)
        // INVISIBLE rather than GONE, so the button keeps its place in the toolbar.
        assertEquals(View.INVISIBLE, bluetooth.visibility)
        // The demo battery reads a random 11.31-11.63 V.
        assertTrue(run.texts().first { it.endsWith("V") }.removeSuffix("V").toDouble() in 11.31..11.63)

        run.open(R.id.settingsFragment)
        val switch = run.current.requireView().findViewById<BetterSwitch>(R.id.demonstration_mode_switch)!!
        assertTrue(switch.isChecked)
        // A down event comes before the click, so the switch sees a touch before it toggles, as it
        // does with a finger.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.performClick()
        AppRun.idleUntil { textDemo.visibility != View.VISIBLE }
        assertFalse(repository.isEnabled())
        assertEquals(View.INVISIBLE, textDemo.visibility)
        assertEquals(View.VISIBLE, bluetooth.visibility)
    }
}
