/*
 * Tests the parametric equalizer presenter against the demo device through a view that records the
 * field texts, the errors it is told to show, and whether controls are enabled. The band
 * ParametricEqualizer(1, 1000, -35, 14) is stored at index 0 before the view is attached, and
 * setup waits until controls are enabled and a band is shown. Teardown detaches the view and stops
 * Koin.
 */
package app.miverex

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.ParametricEqualizerRepository
import device.dsp.ParametricEqualizer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParametricEqualizerPresenterTest {
    private val koin = GlobalContext.get()
    private val presenter: ParametricEqualizerPresenter by lazy { koin.get() }
    private val view = View()

    private class View : ParametricEqualizerView {
        var shown: ParametricEqualizer? = null
        /** Frequency, gain and Q as the fields show them. */
        val fields = arrayOf("", "", "")
        val errors = mutableListOf<String>()
        var enabled = false
        override fun showParametricEqualizer(parametricEqualizer: ParametricEqualizer) { shown = parametricEqualizer }
        override fun setFrequency(frequency: String) { fields[0] = frequency }
        override fun setGainValue(gain: String) { fields[1] = gain }
        override fun setQValue(q: String) { fields[2] = q }
        // Any setLoading call clears enabled, so waiting for enabled waits for the enableControls
        // that follows it.
        override fun setLoading(showProgress: Boolean) { enabled = false }
        override fun enableControls() { enabled = true }
        override fun showLoading(isLoading: Boolean) {}
        override fun showContent() {}
        override fun showFrequencyError() { errors += "frequency" }
        override fun showGainError() { errors += "gain" }
        override fun showQError() { errors += "q" }
    }

    @Before
    fun attachWithAStoredBand() {
        PresenterDemo.enable()
        // Gain and Q are kept in tenths: the test below expects -35 to show as "-3.5" and 14 as
        // "1.4".
        runBlocking { koin.get<ParametricEqualizerRepository>().sendBand(0, ParametricEqualizer(1, 1000, -35, 14), true) }
        presenter.attachView(view)
        awaitMain { view.enabled && view.shown != null }
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun valuesOutOfRangeAreRefusedAndTheStoredOnesShownInDbAndQ() {
        // 22001 Hz, a gain of -121 and a Q of 3 are each refused; the errors come in call order
        // and the fields go back to the stored 1000, -3.5 and 1.4.
        presenter.updateFrequency(0, 22001)
        presenter.updateGain(0, -121)
        presenter.updateQ(0, 3)
        assertEquals(listOf("frequency", "gain", "q"), view.errors)
        assertEquals(listOf("1000", "-3.5", "1.4"), view.fields.toList())
    }

    @Test
    fun aChangeIsSentAsTheBandWithTheFieldItChanges() {
        // Only Q changes to 50.
        presenter.updateQ(0, 50)
        awaitMain { view.enabled && view.shown!!.q == 50.toByte() }
        // The band shown back keeps the stored frequency and gain, and its first field reads 4
        // rather than the stored 1.
        assertEquals(ParametricEqualizer(4, 1000, -35, 50), view.shown)
    }
}
