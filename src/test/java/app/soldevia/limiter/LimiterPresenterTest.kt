/*
 * Tests the limiter presenter against the demo device through a view that records the threshold,
 * attack and release texts, the errors shown, and whether controls are unlocked. Setup stores
 * Limiter(1, 120, 500, 1600, 0) at output 0, attaches the view, and waits for the controls to
 * unlock. Teardown detaches the view and stops Koin.
 */
package app.soldevia.limiter

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import app.device.decode.LimiterRepository
import device.dsp.Limiter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimiterPresenterTest {
    private val koin = GlobalContext.get()
    private val presenter: LimiterPresenter by lazy { koin.get() }
    private val view = View()

    private class View : LimiterView {
        /** Threshold, attack and release as shown. */
        val shown = arrayOf("", "", "")
        var unlocked = false
        val errors = mutableListOf<String>()
        override fun setThreshold(threshold: String) { shown[0] = threshold }
        override fun setAttack(attack: String) { shown[1] = attack }
        override fun setRelease(release: String) { shown[2] = release }
        override fun updateChart(value: Short) {}
        override fun setActionIcon(isOn: Boolean) {}
        override fun setAutoEnabled(enable: Boolean) {}
        override fun lockControls(lockChart: Boolean) { unlocked = false }
        override fun unlockControls() { unlocked = true }
        override fun setActivityLoading(loading: Boolean) {}
        override fun showContent() {}
        override fun hideLoading() {}
        override fun showThresholdError() { errors += "threshold" }
        override fun showAttackError() { errors += "attack" }
        override fun showReleaseError() { errors += "release" }
    }

    @Before
    fun attachToTheDemoDevice() {
        PresenterDemo.enable()
        // The test below expects these values as "-12.0", "50.0" and "1600": threshold 120 shown
        // negated and divided by ten, attack 500 divided by ten, release 1600 unchanged.
        runBlocking { koin.get<LimiterRepository>().saveLimiter(0, Limiter(1, 120, 500, 1600, 0), true) }
        presenter.attachView(view)
        awaitMain { view.unlocked }
    }

    @After
    fun stopKoin() {
        presenter.detachView()
        GlobalContext.stopKoin()
    }

    @Test
    fun valuesOutOfRangeAreRefusedAndTheStoredOnesShownAgain() {
        assertEquals(listOf("-12.0", "50.0", "1600"), view.shown.toList())
        // Overwriting every text shows which fields a refusal restores.
        view.shown.fill("edited")
        // Attack 1001, release 0 and threshold 241 each return false and show their error, in call
        // order.
        assertFalse(presenter.updateAttack(0, 1001))
        assertFalse(presenter.updateRelease(0, 0))
        assertFalse(presenter.updateThreshold(0, 241))
        assertEquals(listOf("attack", "release", "threshold"), view.errors)
        // Attack and threshold get their stored texts back, while release still reads "edited".
        assertEquals(listOf("-12.0", "50.0", "edited"), view.shown.toList())
    }

    @Test
    fun anAutoLimiterShowsAutoForAttackAndRelease() {
        // Turning auto on for output 0 must replace both timing texts with "Auto".
        presenter.updateAuto(0, true)
        awaitMain { view.shown[1] == "Auto" && view.shown[2] == "Auto" }
    }
}
