/*
 * Runs LevelPresenter in demo mode on a level written through LimitChannel, with a fake LevelView
 * that keeps four output dB values and five mute flags, master first. Setup enables demo mode,
 * writes the level, attaches the view and waits until the controls are enabled. Teardown detaches
 * the view before Koin stops. The test checks the dB conversion and that toggling one output's
 * mute leaves the other bits alone.
 */
package soldevia.level

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.LimitChannel
import device.dsp.Level
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelPresenterTest {
    private val koin = GlobalContext.get()
    /**
     * Lazy, so the presenter is resolved inside setup, after demo mode is on and the level has
     * been written.
     */
    private val presenter: LevelPresenter by lazy { koin.get() }
    private val view = View()

    /** Records what the screen shows: the outputs' dB texts and the mutes, master first. */
    private class View : LevelView {
        val levels = arrayOfNulls<Byte>(4)
        val muted = BooleanArray(5)
        var enabled = false
        override fun showLoading() {}
        override fun showContent() {}
        override fun setLoading(value: Boolean) {}
        // Every call clears the flag whatever value is passed, so waits on enabled are satisfied
        // only by enableControls.
        override fun disableControls(value: Boolean) { enabled = false }
        override fun enableControls() { enabled = true }
        override fun renderLevel(level: Level) {}
        override fun setMasterLevelText(level: Byte) {}
        override fun setMasterMuted(value: Boolean) { muted[0] = value }
        override fun setChannelOneLevel(level: Byte) { levels[0] = level }
        override fun setChannelTwoLevel(level: Byte) { levels[1] = level }
        override fun setChannelThreeLevel(level: Byte) { levels[2] = level }
        override fun setChannelFourLevel(level: Byte) { levels[3] = level }
        override fun setChannelOneMuted(value: Boolean) { muted[1] = value }
        override fun setChannelTwoMuted(value: Boolean) { muted[2] = value }
        override fun setChannelThreeMuted(value: Boolean) { muted[3] = value }
        override fun setChannelFourMuted(value: Boolean) { muted[4] = value }
    }

    @Before
    fun attachToTheDemoDevice() {
        PresenterDemo.enable()
        // Mute bits 0b00101 mark the master (bit 0) and output 2 (bit 2) as muted.
        runBlocking { koin.get<LimitChannel>().writeLimit(Level(6, 80, 45, 40, 35, 30, 0b00101), true) }
        presenter.attachView(view)
        awaitMain { view.enabled }
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun outputLevelsAreShownInDbAboveMinus45AndAMuteTogglesOnlyItsBit() {
        // Each output is shown as its byte minus 45, so 45, 40, 35 and 30 become 0, -5, -10 and
        // -15.
        assertEquals(listOf<Byte>(0, -5, -10, -15), view.levels.toList())
        assertEquals(listOf(true, false, true, false, false), view.muted.toList())

        // updateStatusLevel(2) flips output 2 from muted to unmuted, and each wait also needs the
        // controls enabled again.
        presenter.updateStatusLevel(2)
        awaitMain { view.enabled && !view.muted[2] }
        presenter.updateStatusLevel(3)
        awaitMain { view.enabled && view.muted[3] }
        assertEquals(listOf(true, false, false, true, false), view.muted.toList())
    }
}
