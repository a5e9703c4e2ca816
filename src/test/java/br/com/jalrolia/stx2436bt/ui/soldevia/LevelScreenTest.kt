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

/** J12: the level screen from the app's start, connected to the DSP stand-in. */
@RunWith(RobolectricTestRunner::class)
class LevelScreenTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theMasterPlusWritesOneStepUpAndShowsTheAnswer() {
        val dsp = DspStandIn().apply { setRecord(0x10, byteArrayOf(6, 80, 45, 40, 35, 30, 0)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.levelFragment2)
        assertTrue(idleUntil { "80 %" in run.texts() && "-5 dB" in run.texts() })
        assertEquals(emptyList<Any>(), run.dimmed())

        run.plus(R.id.include_fragment_level).performClick()

        assertTrue(idleUntil { dsp.records[0x10]?.get(4) == 81.toByte() && "81 %" in run.texts() })
        // Only the master byte changes, from 80 to 81; the four output bytes and the last byte go
        // back as preset.
        assertEquals(frame(RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x10, 1, 81, 45, 40, 35, 30, 0), dsp.framesAt(0x10).last().head(10))
    }
}
