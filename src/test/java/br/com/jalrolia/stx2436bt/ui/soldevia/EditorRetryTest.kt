package br.com.jalrolia.stx2436bt.ui.soldevia

import app.bluetooth.RequestType
import br.com.jalrolia.stx2436bt.ui.AppRun
import br.com.jalrolia.stx2436bt.ui.AppRun.Companion.idleUntil
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.ParameterizedRobolectricTestRunner

/** Each editor's retry button (on its error layout) reads the screen's record again. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class EditorRetryTest(private val screen: String, private val destination: Int, private val retry: IntArray, private val location: Int) {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun retryReadsTheRecordAgain() {
        val dsp = DspStandIn()
        val run = AppRun.connected(dsp)
        run.open(destination)
        // Exactly one frame at the location means only the first read has gone out. Finding the
        // retry button shows the screen has switched to its error layout.
        assertTrue(idleUntil { dsp.framesAt(location).size == 1 && run.find(*retry) != null })

        run.view(*retry).performClick()

        // The retries wait half a second on the main looper's clock before they read.
        assertTrue(screen, idleUntil { later(100); dsp.framesAt(location).count { it[0] == RequestType.REQUEST_READ.ordinal.toByte() } == 2 })
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = listOf(
            arrayOf("level", R.id.levelFragment2, intArrayOf(R.id.include_error_layout_level, R.id.button_main_menu), 0x10),
            arrayOf("limiter", R.id.limiterFragment2, intArrayOf(R.id.include_error_layout_limiter, R.id.buttonRetry), 0x11),
            arrayOf("delay", R.id.delayFragment2, intArrayOf(R.id.include_error_layout_delay, R.id.buttonRetry), 0x16),
            arrayOf("phase", R.id.phaseFragment2, intArrayOf(R.id.include_error_layout_phase, R.id.buttonRetry), 0x17),
        )
    }
}
