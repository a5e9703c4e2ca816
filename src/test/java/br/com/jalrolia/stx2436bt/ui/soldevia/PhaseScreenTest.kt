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

/** J15: the phase screen from the app's start, connected to the DSP stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhaseScreenTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun oneEightyOnOutputTwoSetsItsBitAndShowsSelected() {
        // Output 1 at 180°, the others at 0°.
        val dsp = DspStandIn().apply { setRecord(0x17, byteArrayOf(0b0001, 0)) }
        val run = AppRun.connected(dsp)
        run.open(R.id.phaseFragment2)
        // The preset has been read once output 1's 180° button is selected; output 2 starts at 0°.
        assertTrue(idleUntil { run.find(R.id.include_fragment_phase, R.id.phase_channel_1, R.id.button_phase_180)?.isSelected == true })
        assertTrue(run.view(R.id.include_fragment_phase, R.id.phase_channel_2, R.id.button_phase_0).isSelected)

        run.view(R.id.include_fragment_phase, R.id.phase_channel_2, R.id.button_phase_180).performClick()

        assertTrue(idleUntil { dsp.records[0x17]?.get(3) == 0b0011.toByte() && run.view(R.id.include_fragment_phase, R.id.phase_channel_2, R.id.button_phase_180).isSelected })
        // 0b0001 plus output 2's bit 0b0010 gives 0b0011; head(5) covers the three header bytes
        // and the two payload bytes.
        assertEquals(frame(RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x17, 0b0011, 0), dsp.framesAt(0x17).last().head(5))
        assertTrue(run.view(R.id.include_fragment_phase, R.id.phase_channel_1, R.id.button_phase_180).isSelected)
    }
}
