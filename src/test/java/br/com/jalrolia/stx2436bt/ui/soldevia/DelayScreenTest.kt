package br.com.jalrolia.stx2436bt.ui.soldevia

import app.bluetooth.RequestType
import br.com.jalrolia.stx2436bt.ui.AppRun
import br.com.jalrolia.stx2436bt.ui.AppRun.Companion.idleUntil
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J14: the delay screen from the app's start, connected to the DSP stand-in. */
@RunWith(RobolectricTestRunner::class)
class DelayScreenTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun plusMovesTheSliderAStepAndTheDelayFiveUnitsDownInMsAndCmByTurns() {
        // Output 1 delayed 1000 (slider 350), shown as 2.909 ms and 100.0 cm by turns.
        val dsp = DspStandIn().apply { setRecord(0x16, byteArrayOf(0, 0xE8.toByte(), 0x03, 0, 0, 0, 0, 0, 0)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.delayFragment2)
        val shown = { run.editorText(R.id.include_fragment_delay, R.id.delay_controls_channel0) }
        assertTrue(idleUntil { shown() in setOf("2.909 ms", "100.0 cm") })

        run.plus(R.id.include_fragment_delay, R.id.delay_controls_channel0).performClick()

        assertTrue(idleUntil { shown() in setOf("2.895 ms", "99.5 cm") })
        // Five units down from 1000 is 995, which is 0x03E3 and is sent low byte first as 0xE3,
        // 0x03. head(12) keeps the three header bytes and the nine payload bytes.
        assertEquals(frame(RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x16, 1, 0xE3, 0x03, 0, 0, 0, 0, 0, 0), dsp.framesAt(0x16).last().head(12))
        // The text changes unit every three seconds.
        val first = shown()
        // Each poll moves the clock on 500 ms, so the three-second unit swap is reached within a
        // few polls. The value must still read 995 in whichever unit is shown.
        assertTrue(idleUntil { later(500); shown() != first && shown() in setOf("2.895 ms", "99.5 cm") })
    }
}
