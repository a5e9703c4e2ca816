/*
 * Tests the crossover presenter against the demo device through a view that records the filters
 * shown, the HPF and LPF texts, and how many values were refused. Setup stores Crossover(1, 100,
 * 2, 5000, 2, 11, n) for outputs 0 to 3, attaches the view, and waits until content is shown
 * together with a record.
 */
package app.soldevia.crossover

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.CrossoverRepository
import device.dsp.Crossover
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrossoverPresenterTest {
    private val koin = GlobalContext.get()
    private val presenter: CrossoverPresenter by lazy { koin.get() }
    private val view = View()

    private class View : CrossoverView {
        var shown: Crossover? = null
        var hpf = ""
        var lpf = ""
        var refused = 0
        var enabled = false
        override fun showFilters(crossover: Crossover) { shown = crossover }
        override fun hideLoading() {}
        override fun setEnabledState(enabled: Boolean) {}
        override fun setVisibleState(visible: Boolean) { enabled = false }
        override fun showError(message: String) {}
        override fun showContent() { enabled = true }
        override fun setCrossoverParameters(channel: Int, hpf: Short, lpf: Short, typeHpf: Byte, typeLpf: Byte) {}
        // showTitle and showMessage carry the HPF and LPF texts here; each field keeps the last
        // one received.
        override fun showTitle(hpf: String) { this.hpf = hpf }
        override fun showMessage(lpf: String) { this.lpf = lpf }
        // Each refused value calls showEmpty once, so the count equals the number of refusals.
        override fun showEmpty() { refused++ }
        override fun showProgress() {}
    }

    @Before
    fun attachWithTheFourOutputsStored() {
        PresenterDemo.enable()
        val repository: CrossoverRepository = koin.get()
        runBlocking { (0..3).forEach { repository.writeCrossover(it, Crossover(1, 100, 2, 5000, 2, 11, it.toByte())) } }
        presenter.attachView(view)
        awaitMain { view.enabled && view.shown != null }
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun aFrequencyOutOfRangeOrPastTheOtherFilterIsRefused() {
        // Output 0 holds HPF 100 and LPF 5000. HPF 9 and LPF 22001 are out of range, HPF 5000
        // reaches the LPF and LPF 100 reaches the HPF, so all four are refused.
        presenter.updateHpf(0, 9)
        presenter.updateHpf(0, 5000)
        presenter.updateLpf(0, 22001)
        presenter.updateLpf(0, 100)
        assertEquals(4, view.refused)
        // After the refusals, the texts show the stored 100 and 5000 again.
        assertEquals(listOf("100", "5000"), listOf(view.hpf, view.lpf))
    }

    @Test
    fun aPresetWritesItsRowToTheOutput() {
        // Preset 1 on output 1 must replace the output's values with Crossover(7, 10, 0, 80, 8, 1,
        // 1), whose last field matches the output.
        presenter.onCrossoverFilterPresetSelected(1, 1)
        awaitMain { view.enabled && view.shown?.preset == 1.toByte() }
        assertEquals(Crossover(7, 10, 0, 80, 8, 1, 1), view.shown)
    }
}
