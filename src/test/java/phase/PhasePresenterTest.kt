/*
 * Drives PhasePresenter in demo mode against a fake PhaseView that records each phase byte it
 * shows and whether its controls are locked. The phase is preset through OutputChannel before the
 * view attaches. Two per-output updates follow on the presenter's main scope, and each is awaited
 * by the count of shown values.
 */
package phase

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.OutputChannel
import device.dsp.Phase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhasePresenterTest {
    /**
     * Resolved when the test instance is built, so Koin must already be running at that point.
     */
    private val koin = GlobalContext.get()

    private class View : PhaseView {
        val shown = mutableListOf<Int>()
        var locked = false
        override fun showLoading() {}
        override fun hideLoading() {}
        // Any lock sets the flag, whatever showLoading says.
        override fun lockControls(showLoading: Boolean) { locked = true }
        override fun unlockControls() { locked = false }
        override fun showPhase(phase: Phase) { shown += phase.phase.toInt() }
        override fun setProgressVisible(visible: Boolean) {}
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun anOutputUpdateChangesOnlyItsOwnBitAndUnlocksOnTheAnswer() {
        PresenterDemo.enable()
        runBlocking { koin.get<OutputChannel>().updatePhase(Phase(0b0101, 0)) }
        val presenter: PhasePresenter = koin.get()
        val view = View()
        presenter.attachView(view)
        awaitMain { view.shown == listOf(0b0101) && !view.locked }

        presenter.mainScope.launch { updatePhaseOut1(presenter, 1) }
        awaitMain { view.shown.size == 2 }
        presenter.mainScope.launch { updatePhaseOut2(presenter, 0) }
        awaitMain { view.shown.size == 3 }
        // Starting from 0b0101, updatePhaseOut1 with 1 sets 0b0010, giving 0b0111. updatePhaseOut2
        // with 0 then clears 0b0100, giving 0b0011.
        assertEquals(listOf(0b0101, 0b0111, 0b0011), view.shown)
        presenter.detachView()
    }
}
