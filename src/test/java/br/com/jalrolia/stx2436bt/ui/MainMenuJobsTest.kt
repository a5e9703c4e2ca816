package br.com.jalrolia.stx2436bt.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import app.bluetooth.RequestType
import app.device.decode.DeviceProperties
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LimiterCustomView
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import gatt.GattCharacteristics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs J2-J7: the main menu's dashboard, mutes, master level, sequencer, shortcuts and menus. */
@RunWith(RobolectricTestRunner::class)
class MainMenuJobsTest {
    /**
     * Koin is global, so each test stops it to let the next run start clean.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** A device with master 80, outputs 1, 3 and 4 on (status bits 1-4) and sequencer outputs 1 and 3 on. */
    private val dsp = DspStandIn().apply {
        // The seven payload bytes are 6, master 80, four 45s, then the status byte 0b11010, which
        // has bits 1, 3 and 4 set and bit 2 clear.
        setRecord(0x10, byteArrayOf(6, 80, 45, 45, 45, 45, 0b11010))
        // 0b101 sets bits 0 and 2 for sequencer outputs 1 and 3; the trailing 10 comes back
        // unchanged in later writes.
        setRecord(0x25, byteArrayOf(0b101, 10))
    }

    /**
     * The view is searched in the current fragment's view, and the !! makes a wrong id fail at
     * once.
     */
    private fun <T : View> AppRun.view(id: Int): T = current.requireView().findViewById<T>(id)!!

    /** Waits until [destination] shows its own view. */
    private fun AppRun.reach(destination: Int) = AppRun.idleUntil { navController.currentDestination?.id == destination && current.view != null }

    /** Taps a ButtonActionCustomView as the user does: its image button. */
    private fun AppRun.tap(id: Int) {
        view<View>(id).findViewById<View>(R.id.button_action)!!.performClick()
        // Idling the main looper lets the click's navigation or writes run before the caller
        // checks anything.
        AppRun.idle()
    }

    /**
     * Read requests carry the REQUEST_READ ordinal in byte 0, so leaving them out keeps only the
     * writes the app made to loc.
     */
    private fun written(loc: Int) = dsp.frames.filter { it[1].toInt() == loc && it[0].toInt() != RequestType.REQUEST_READ.ordinal }

    private fun AppRun.levelView() = view<LevelCustomView>(R.id.levelView).also {
        // The bar is filled from the device record, so waiting until it reads 80, the seeded
        // master, makes sure the dashboard has loaded before the test touches it.
        AppRun.idleUntil { it.seekBarMainLevelProgress == 80 }
    }

    @Test
    fun dashboardShowsTheStateTheDeviceHolds() {
        val run = AppRun.connected(dsp)
        val level = run.levelView()
        assertTrue("80" in run.texts())
        // Output 1's status bit is set, so channel 1 shows unmuted; output 2's bit is clear, so
        // channel 2 shows muted.
        assertFalse(level.buttonLevelCh1isMuted)
        assertTrue(level.buttonLevelCh2isMuted)
        val sequencer = run.view<SequencerCustomView>(R.id.sequencerView)
        // The switch states arrive after connecting, so the test waits for the first switch that
        // should be on.
        AppRun.idleUntil { sequencer.binding.soundSwitch.isChecked }
        assertEquals(listOf(true, false, true), sequencer.binding.run { listOf(soundSwitch, vibrationSwitch, notificationSwitch).map { it.isChecked } })

        // Battery 12.00 V then 11.50 V, limiter acting on output 1, clip on input A.
        dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0xB0.toByte(), 0x04, 1, 0, 0, 0, 0x20))
        dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0x7E, 0x04, 1, 0, 0, 0, 0x20))
        // The wait ends once two views read 11.50V, and the earlier 12.00V must still show
        // somewhere.
        AppRun.idleUntil { run.texts().count { it == "11.50V" } == 2 }
        assertTrue(run.texts().containsAll(listOf("11.50V", "12.00V")))
        val limiter = run.view<LimiterCustomView>(R.id.limiterView).binding
        // createdFromResId names the drawable resource each image view was given, so the on/off
        // icons are checked by resource.
        assertEquals(R.drawable.icon_limiter_action_on, shadowOf(limiter.onIcon.drawable).createdFromResId)
        assertEquals(R.drawable.icon_limiter_action_off, shadowOf(limiter.statusIcon.drawable).createdFromResId)
    }

    @Test
    fun aChannelTapFlipsItsStatusBitAndTheMasterBarWritesTheLevel() {
        val run = AppRun.connected(dsp)
        val level = run.levelView()
        run.view<View>(R.id.button_level_ch_1).performClick()
        AppRun.idleUntil { level.buttonLevelCh1isMuted }
        // Tapping output 1 clears bit 1, turning 0b11010 into 0b11000. The whole seven-byte
        // payload (bytes 3..9) is written back with the other bytes unchanged.
        assertEquals(listOf(6, 80, 45, 45, 45, 45, 0b11000), written(0x10).last().slice(3..9).map { it.toInt() })
        assertTrue(level.buttonLevelCh1isMuted)

        // The user drags the master bar to 60 and lets go.
        val bar = level.findViewById<SeekBar>(R.id.seekBarMainLevel)!!
        bar.progress = 60
        // Calling onStopTrackingTouch stands in for the finger lifting off the bar after its
        // progress moved to 60.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        AppRun.idleUntil { written(0x10).size == 2 }
        // The second write to 0x10 has a different payload from the first: it starts with 1 and
        // then the new level 60.
        assertEquals(listOf(1, 60), written(0x10).last().slice(3..4).map { it.toInt() })
    }

    @Test
    fun aSequencerToggleWritesItsFlagFlipped() {
        val run = AppRun.connected(dsp)
        val sequencer = run.view<SequencerCustomView>(R.id.sequencerView)
        AppRun.idleUntil { sequencer.binding.soundSwitch.isChecked }
        val ch2 = sequencer.binding.vibrationSwitch
        // The switch gets a touch-down first, as a finger would give, and then the click that
        // flips it.
        ch2.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ch2.performClick()
        AppRun.idleUntil { written(0x25).isNotEmpty() }
        // Output 2 is bit 1, so flipping it turns 0b101 into 0b111; the second byte, 10, goes back
        // as it was.
        assertEquals(listOf(0b111, 10), written(0x25).last().slice(3..4).map { it.toInt() })
    }

    @Test
    fun aShortcutSetOnTheShortcutScreenOpensItsScreenFromTheMainMenu() {
        val run = AppRun.connected(dsp)
        run.click(R.id.button_gear)
        AppRun.idleUntil { run.navController.currentDestination?.id == R.id.settingsFragment }
        run.click(R.id.change_shortcut_button)
        run.reach(R.id.shortcutFragment)
        run.tap(R.id.button_shorcut02)
        // The radio button is found by the id 6, and DeviceProperties.getCount must then return
        // that same 6.
        run.view<RadioButton>(6).performClick()
        AppRun.idle()
        // The choice is read back from the DeviceProperties that Koin holds, not from the screen.
        assertEquals(6, GlobalContext.get().get<DeviceProperties>().getCount())
        run.navController.popBackStack(R.id.mainMenuNewFragment, false)
        run.reach(R.id.mainMenuNewFragment)
        // Back on the main menu, shortcut two's label must read Limiter before it is tapped.
        AppRun.idleUntil { "Limiter" in run.texts() }
        assertTrue("Limiter" in run.texts())
        run.tap(R.id.shortcut02Button)
        AppRun.idleUntil { run.navController.currentDestination?.id == R.id.limiterFragment2 }
        assertEquals(R.id.limiterFragment2, run.navController.currentDestination?.id)
    }

    /** Taps each button of the menu shown at [menu] and records where it leads, coming back each time. */
    private fun AppRun.destinations(menu: Int, buttons: List<Int>, press: AppRun.(Int) -> Unit = { tap(it) }) = buttons.map { button ->
        press(button)
        // A button that leads nowhere leaves the destination unchanged, so the menu's own id ends
        // up in the result and the comparison fails.
        AppRun.idleUntil { navController.currentDestination?.id != menu }
        val reached = navController.currentDestination?.id
        // popBackStack with inclusive false keeps the menu itself, so the next button is pressed
        // from the same screen.
        navController.popBackStack(menu, false)
        reach(menu)
        reached
    }

    @Test
    fun theAudioSetupToolsAndSettingsMenusOpenEachOfTheirScreens() {
        val run = AppRun.connected(dsp)
        run.tap(R.id.audioSettingsButton)
        run.reach(R.id.soldeViaFragment)
        val audio = listOf(R.id.button_audio_setup_crossover, R.id.button_audio_setup_delay, R.id.button_audio_setup_graphic_eq,
            R.id.button_audio_setup_level, R.id.button_audio_setup_limiter, R.id.button_audio_setup_parametric_eq,
            R.id.button_audio_setup_phase, R.id.button_audio_setup_router)
        assertEquals(listOf(R.id.crossoverFragment, R.id.delayFragment, R.id.graphicEqualizerFragment, R.id.levelFragment,
            R.id.limiterFragment, R.id.miveRexFragment, R.id.phaseFragment, R.id.routerFragment),
            run.destinations(R.id.soldeViaFragment, audio))

        run.navController.popBackStack(R.id.mainMenuNewFragment, false)
        run.reach(R.id.mainMenuNewFragment)
        run.tap(R.id.toolsButton)
        run.reach(R.id.toolsFragment)
        val tools = listOf(R.id.button_tone, R.id.button_sweep, R.id.button_save_load, R.id.button_battery,
            R.id.button_channel_copy, R.id.button_sequencer, R.id.button_pink_noise)
        assertEquals(listOf(R.id.toneFragment, R.id.sweepFragment, R.id.saveLoadFragment, R.id.batteryFragment,
            R.id.copyChannelFragment, R.id.remoteOutFragment, R.id.pinkNoiseFragment),
            run.destinations(R.id.toolsFragment, tools))

        run.navController.popBackStack(R.id.mainMenuNewFragment, false)
        run.reach(R.id.mainMenuNewFragment)
        run.click(R.id.button_gear)
        run.reach(R.id.settingsFragment)
        val settings = listOf(R.id.change_name_button, R.id.change_password_button, R.id.change_shortcut_button, R.id.help_button)
        assertEquals(listOf(R.id.changeDeviceNameDialogFragment, R.id.changePasswordDialogFragment, R.id.shortcutFragment, R.id.helpSupportFragment),
            run.destinations(R.id.settingsFragment, settings) { click(it) })

        // The demonstration switch, touched and turned on, puts the app in demo mode.
        val demo = run.view<View>(R.id.demonstration_mode_switch)
        demo.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        demo.performClick()
        // Demo mode shows at activity level: the header's textDemo becomes visible.
        AppRun.idleUntil { run.activity.findViewById<View>(R.id.textDemo)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, run.activity.findViewById<View>(R.id.textDemo)!!.visibility)
    }
}
