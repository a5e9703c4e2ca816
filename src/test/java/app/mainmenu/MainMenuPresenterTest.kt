package app.mainmenu

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.DeviceProperties
import app.device.decode.LimitChannel
import app.device.decode.ScheduleChannel
import app.device.decode.StateChannel
import device.dsp.GraphicEqualizer
import device.dsp.RemoteOutSettings
import device.dsp.Level
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMenuPresenterTest {
    private val koin = GlobalContext.get()
    private val presenter: MainMenuNewPresenter by lazy { koin.get() }
    private val view = View()

    /** Keeps the last value of each call by the method's name. */
    private class View : MainMenuView {
        val last = mutableMapOf<String, Any>()
        override fun setShortcut01Label(index: String) { last["label1"] = index }
        override fun setShortcut01Image(image: String) { last["image1"] = image }
        override fun setShortcut02Label(index: String) { last["label2"] = index }
        override fun setShortcut02Image(image: String) { last["image2"] = image }
        override fun setBatteryLevel(readyValue: Float) { last["battery"] = readyValue }
        override fun setBatteryRmsText(rmsValue: Float) { last["min"] = rmsValue }
        override fun setBatteryPeakText(peakValue: Float) { last["max"] = peakValue }
        override fun setBatteryMeter(batteryMeter: Float) {}
        override fun setLimiterOnIcon(isOn: Boolean) {}
        override fun setLimiterStatusIcon(isStatus: Boolean) {}
        override fun setLimiterOffIcon(isOff: Boolean) {}
        override fun setLimiterLedIcon(limLed: Boolean) {}
        override fun setInputClipIcon(isOn: Boolean) {}
        override fun setInputClipMuteIcon(isMute: Boolean) {}
        override fun setLevelClickable(clickable: Boolean) { last["levelClickable"] = clickable }
        override fun setLevelSeekBarProgress(progress: Int) {}
        override fun setLevelCh1Muted(isMuted: Boolean) { last["muted1"] = isMuted }
        override fun setLevelCh2Muted(isMuted: Boolean) { last["muted2"] = isMuted }
        override fun setLevelCh3Muted(isMuted: Boolean) {}
        override fun setLevelCh4Muted(isMuted: Boolean) {}
        override fun setSequencerClickable(clickable: Boolean) {}
        override fun setSequencerCh1Checked(checked: Boolean) {}
        override fun setSequencerCh2Checked(checked: Boolean) {}
        override fun setSequencerCh3Checked(checked: Boolean) {}
        override fun navigateTo(label: Int) {}
        override fun onRefresh() {}
        override fun clearState() {}
        override fun logMessage(message: String) {}
    }

    /** Stores the three records the menu reads, as a device would hold them. */
    @Before
    fun enableDemo(): Unit = runBlocking {
        PresenterDemo.enable()
        koin.get<LimitChannel>().writeLimit(Level(6, 80, 45, 40, 35, 30, 0b00100), true)
        koin.get<ScheduleChannel>().writeSchedule(GraphicEqualizer(1, 3, -12, -9, -6, -3, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12), true)
        koin.get<StateChannel>().writeState(RemoteOutSettings(true, false, true, 10))
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun theShortcutsShowTheScreensKeptOnThePhone() {
        val shortcuts: DeviceProperties = koin.get()
        shortcuts.setIndex(5)
        shortcuts.setCount(3)
        presenter.attachView(view)
        awaitMain { view.last.containsKey("image2") }
        val shown = listOf("label1", "image1", "label2", "image2").map { view.last[it] }
        assertEquals(listOf("icon_button_level", "icon_button_level", "icon_button_crossover", "icon_button_crossover"), shown)
    }

    @Test
    fun aChannelMuteTogglesItsStatusBit() {
        presenter.attachView(view)
        awaitMain { view.last["levelClickable"] == true }
        assertEquals(listOf(false, true), listOf(view.last["muted1"], view.last["muted2"]))
        view.last.clear()
        presenter.updateStatusLevel(2)
        awaitMain { view.last["muted2"] == false }
        presenter.updateStatusLevel(1)
        awaitMain { view.last["muted1"] == true && view.last["muted2"] == false }
    }

    @Test
    fun theDemoBatteryReadsBetween1131And1163HundredthsOfAVoltWithItsMinAndMax() {
        presenter.attachView(view)
        repeat(5) {
            view.last.remove("battery")
            awaitMain { view.last.containsKey("battery") }
            val volts = view.last["battery"] as Float
            assertTrue(volts in 11.31f..11.63f)
            assertTrue(view.last["min"] as Float <= volts && volts <= view.last["max"] as Float)
        }
    }
}
