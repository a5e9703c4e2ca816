/*
 * Checks that the router presenter sends an output's source to the demo device and shows the
 * answer. The router is first cleared to RouterState(0, 0) through PairChannel, and the view
 * records the last state and whether controls are unlocked.
 */
package app.soldevia.router

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.PairChannel
import device.dsp.RouterOutput
import device.dsp.RouterState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouterPresenterTest {
    private val koin = GlobalContext.get()

    private class View : RouterLog {
        var state: RouterState? = null
        var unlocked = false
        override fun setLoading(loading: Boolean) {}
        override fun showLoading() {}
        override fun showContent() {}
        override fun lockControls(withLoading: Boolean) { unlocked = false }
        override fun unlockControls() { unlocked = true }
        override fun setRouterState(router: RouterState) { state = router }
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun anOutputIsSentAtItsBitOffsetWithTheSourceOrdinal() {
        PresenterDemo.enable()
        runBlocking { koin.get<PairChannel>().writePair(RouterState(0, 0)) }
        val presenter: RouterPresenter = koin.get()
        val view = View()
        presenter.attachView(view)
        // Waiting for unlock makes sure the presenter has finished its first exchange before a
        // command is sent.
        awaitMain { view.unlocked }

        // Setting output 2 to AB must come back as RouterState(4, 2), the encoding the test name
        // describes.
        presenter.sendRouterBtCommand(2, RouterOutput.AB)
        // unlocked is awaited together with the state, so the check sees the end of the request,
        // not its start.
        awaitMain { view.unlocked && view.state == RouterState(4, 2) }
        presenter.detachView()
    }
}
