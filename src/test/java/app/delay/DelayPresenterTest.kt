/*
 * Checks how DelayPresenter maps delays onto the sliders. It writes known delays to the demo
 * device, attaches the presenter to a stub view, and reads back slider positions and texts, then
 * steps single outputs. Each round ends when enableInputs sets the stub's flag, which awaitMain
 * waits for.
 */
package app.delay

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.SettingChannel
import device.dsp.Delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelayPresenterTest {
    private val koin = GlobalContext.get()

    /**
     * Stands in as the SaveLoadView and keeps only the slider values, the texts and the input
     * flag.
     */
    private class View : SaveLoadView {
        val progress = ShortArray(4)
        val text = arrayOf("", "", "", "")
        var enabled = false
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun setChannel0Progress(progress: Short) { this.progress[0] = progress }
        override fun setChannel1Progress(progress: Short) { this.progress[1] = progress }
        override fun setChannel2Progress(progress: Short) { this.progress[2] = progress }
        override fun setChannel3Progress(progress: Short) { this.progress[3] = progress }
        override fun setChannel0Text(text: String) { this.text[0] = text }
        override fun setChannel1Text(text: String) { this.text[1] = text }
        override fun setChannel2Text(text: String) { this.text[2] = text }
        override fun setChannel3Text(text: String) { this.text[3] = text }
        override fun setLoading(isLoading: Boolean) {}
        override fun disableInputs(loading: Boolean) { enabled = false }
        override fun enableInputs() { enabled = true }
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theSliderIsTheDelayInStepsOfFiveCountedDownFrom550() {
        PresenterDemo.enable()
        // Output delays of 1000, 0, 250 and 2745, written straight to the demo device.
        runBlocking { koin.get<SettingChannel>().writeSetting(Delay(1, 1000, 0, 250, 2745), true) }
        val presenter: DelayPresenter = koin.get()
        val view = View()
        presenter.attachView(view)
        awaitMain { view.enabled }
        // The slider is 550 minus a fifth of the delay: 1000 gives 350, 250 gives 500 and 2745
        // gives 1. The texts show a tenth of the delay in cm.
        assertEquals(listOf<Short>(350, 550, 500, 1), view.progress.toList())
        // The unit turned to cm before the answer came.
        assertEquals(listOf("100.0 cm", "0.0 cm", "25.0 cm", "274.5 cm"), view.text.toList())

        presenter.updatePlusDelay(0)
        // Plus moves slider 0 from 350 to 351, a delay of 995 by the same mapping; waiting on
        // enabled as well makes sure the round has finished.
        awaitMain { view.enabled && view.progress[0] == 351.toShort() }
        // Output 1 is at the top of the slider: one more step is not sent.
        presenter.updatePlusDelay(1)
        // Checked at once: with nothing sent, the inputs were never disabled.
        assertTrue(view.enabled)
        presenter.updateMinusDelay(3)
        // Minus moves slider 3 from 1 to 0, the largest delay, 2750.
        awaitMain { view.enabled && view.progress[3] == 0.toShort() }
        presenter.detachView()
    }
}
