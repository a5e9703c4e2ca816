package app.tools

import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.copychannel.CopyChannelPresenter
import app.copychannel.CopyChannelView
import app.device.decode.ConfigChannel
import app.device.decode.ModeChannel
import app.device.decode.StateChannel
import app.device.decode.ThresholdChannel
import app.pinknoise.PinkNoisePresenter
import app.pinknoise.PinkNoiseView
import app.sweep.SweepPresenter
import app.sweep.SweepView
import app.tools.battery.BatteryPresenter
import app.tools.battery.BatteryView
import app.tools.remoteout.RemoteOutPresenter
import app.tools.remoteout.RemoteOutView
import device.dsp.PinkNoiseSettings
import device.dsp.RemoteOutSettings
import device.dsp.SweepSettings
import device.dsp.ToneSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import presenter.tone.TonePresenter
import presenter.tone.ToneView

/** The test tools' presenters, created by Koin, against the demo device. */
@RunWith(RobolectricTestRunner::class)
class ToolPresentersTest {
    private val koin = GlobalContext.get()
    private val recorder = RecordingView()

    @Before
    fun demo() {
        enableDemo()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun toneFrequencyOutOfRangeIsNotSentAndOneInRangeComesBackFromTheDevice() {
        runBlocking { koin.get<ModeChannel>().writeMode(ToneSettings(1, 1000, -200, 0), true) }
        val presenter: TonePresenter = koin.get()
        presenter.attachView(recorder.view<ToneView>())
        runMainUntil { presenter.toneState != null }
        // -20.0 dB is the chart's point 400 on its 0..600 scale.
        assertTrue("setGain(-20.0)" in recorder.calls && "setPointGain(400)" in recorder.calls)

        presenter.updateFrequency(22001)
        assertTrue("showFrequencyError()" in recorder.calls && "setFrequency(1000)" in recorder.calls)
        presenter.updateFrequency(22000)
        runMainUntil { presenter.toneState!!.frequency == 22000.toShort() }
        assertEquals(1.toByte(), presenter.toneState!!.type)
    }

    @Test
    fun sweepSliderPositionIsSentAsGainAndAStartOutOfRangeIsNot() {
        runBlocking { koin.get<ThresholdChannel>().writeThreshold(SweepSettings(0, 20, 20000, -100, 1, 0), true) }
        val presenter: SweepPresenter = koin.get()
        presenter.attachView(recorder.view<SweepView>())
        runMainUntil { presenter.sweepConfig != null }
        assertTrue("showFrequency(-10.0)" in recorder.calls && "setSweepRange(500, 20, 20000)" in recorder.calls)

        presenter.updateStart(9)
        assertTrue("showSweepError(20)" in recorder.calls)
        // Slider position 450 on the chart's 0..600 scale is -15.0 dB.
        presenter.callChart { presenter.updateGainResponse(450, true) }
        runMainUntil { presenter.sweepConfig!!.gain == (-150).toShort() }
        assertEquals(20.toShort(), presenter.sweepConfig!!.startFrequency)
    }

    @Test
    fun pinkNoiseGainBelowTheRangeIsRefusedAndTheSwitchTurnsItOn() {
        runBlocking { koin.get<ConfigChannel>().writeConfig(PinkNoiseSettings(0, -300, 0), true) }
        val presenter: PinkNoisePresenter = koin.get()
        presenter.attachView(recorder.view<PinkNoiseView>())
        runMainUntil { presenter.settings != null }
        assertTrue("updateChartGain(300)" in recorder.calls)

        assertFalse(presenter.updateGain(-601))
        assertTrue("showGainToast()" in recorder.calls)
        presenter.updateStatus(true)
        runMainUntil { presenter.settings!!.status == 1.toByte() }
        assertEquals((-300).toShort(), presenter.settings!!.gain)
        assertTrue("setSwitchChecked(true)" in recorder.calls)
    }

    @Test
    fun sequencerTimeIsShownInSecondsAndAChangeKeepsTheOutputs() {
        runBlocking { koin.get<StateChannel>().writeState(RemoteOutSettings(true, false, true, 4)) }
        val presenter: RemoteOutPresenter = koin.get()
        presenter.attachView(recorder.view<RemoteOutView>())
        runMainUntil { presenter.remoteOut != null }
        assertTrue("setTime(2.0)" in recorder.calls && "setSequencer03Checked(true)" in recorder.calls)

        presenter.updateRemoteTime(10)
        runMainUntil { presenter.remoteOut!!.remoteTime == 10 }
        assertEquals(RemoteOutSettings(true, false, true, 10), presenter.remoteOut)
    }

    @Test
    fun batteryInDemonstrationModeShowsSimulatedVoltsWithinTheirExtremes() {
        val presenter: BatteryPresenter = koin.get()
        presenter.attachView(recorder.view<BatteryView>())
        runMainUntil { recorder.calls.count { it.startsWith("refresh") } >= 3 }
        val current = recorder.calls.last { it.startsWith("setCurrentVoltage") }.removeSurrounding("setCurrentVoltage(", ")").toFloat()
        assertTrue(current in 11.31f..11.63f)
        assertTrue(presenter.minVoltage in 1131..presenter.maxVoltage && presenter.maxVoltage <= 1163)
    }

    @Test
    fun copyIsAnsweredByTheDeviceAndEndsOnTheView() {
        val presenter: CopyChannelPresenter = koin.get()
        presenter.attachView(recorder.view<CopyChannelView>())
        presenter.copy(1, 3)
        runMainUntil { "showCopySuccess()" in recorder.calls }
        assertTrue("setControlsEnabled(true)" in recorder.calls)
    }
}
