/*
 * Checks the sweep presenter against the demo device. A stored SweepSettings must produce
 * showFrequency(-10.0) and setSweepRange(500, 20, 20000), a start below range must be refused, and
 * a slider position must become the gain sent. RecordingView records the view calls, and
 * runMainUntil drives the main thread.
 */
package app.tools

import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.device.decode.ThresholdChannel
import app.sweep.SweepPresenter
import app.sweep.SweepView
import device.dsp.SweepSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The sweep's presenter, created by Koin, against the demo device: the chart's slider sets the gain. */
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
    fun sweepSliderPositionIsSentAsGainAndAStartOutOfRangeIsNot() {
        runBlocking { koin.get<ThresholdChannel>().writeThreshold(SweepSettings(0, 20, 20000, -100, 1, 0), true) }
        val presenter: SweepPresenter = koin.get()
        presenter.attachView(recorder.view<SweepView>())
        // sweepConfig is set once the stored settings have been read, so waiting for it waits for
        // the first answer.
        runMainUntil { presenter.sweepConfig != null }
        assertTrue("showFrequency(-10.0)" in recorder.calls && "setSweepRange(500, 20, 20000)" in recorder.calls)

        // Start 9 is below the 20 minimum: the error names 20, and the start stays 20 at the end.
        presenter.updateStart(9)
        assertTrue("showSweepError(20)" in recorder.calls)
        // Slider position 450 on the chart's 0..600 scale is -15.0 dB.
        presenter.callChart { presenter.updateGainResponse(450, true) }
        // The gain is kept in tenths, so -15.0 dB arrives as -150.
        runMainUntil { presenter.sweepConfig!!.gain == (-150).toShort() }
        assertEquals(20.toShort(), presenter.sweepConfig!!.startFrequency)
    }
}
