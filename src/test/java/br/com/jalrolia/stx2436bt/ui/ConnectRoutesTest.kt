package br.com.jalrolia.stx2436bt.ui

import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.ParameterizedRobolectricTestRunner

/** Module firmware to update → update dialog; DSP firmware to update → DSP update dialog; DSP done → done dialog. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ConnectRoutesTest(private val case: String, private val dsp: () -> DspStandIn, private val dialog: Int) {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theFirmwareStateOfTheDeviceOpensItsDialog() {
        // The case name is the assertion message, so a failure names its row; until makes
        // connected wait for that dialog rather than the main menu.
        assertEquals(case, dialog, AppRun.connected(dsp(), until = dialog).navController.currentDestination?.id)
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun routes() = listOf(
            arrayOf("module type 1", { DspStandIn().apply { stxFirmwareType = 1 } }, R.id.updateDialogFragment),
            arrayOf("module below 9", { DspStandIn().apply { stxFirmwareVersion = 8 } }, R.id.updateDialogFragment),
            arrayOf("DSP below 5", { DspStandIn().apply { dspFirmwareVersion = 4 } }, R.id.updateDspDialogFragment),
            arrayOf("DSP done", { DspStandIn().apply { stxFirmwareType = 3 } }, R.id.updateDspDoneDialogFragment),
        )
    }
}
