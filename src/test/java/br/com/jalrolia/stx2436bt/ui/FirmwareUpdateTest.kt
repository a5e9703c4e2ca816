package br.com.jalrolia.stx2436bt.ui

import android.widget.ViewFlipper
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J31 module update and J32 DSP update through the TI OAD exchange with the DSP stand-in. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    /**
     * The Koin context is global, so it is stopped after every test and the next test's app starts
     * with a fresh one.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Connects to [dsp], taps Update on [dialog] and Ready on the prepare screen, and returns the update screen's flipper. */
    private fun startUpdate(dsp: DspStandIn, dialog: Int, screen: Int): Pair<AppRun, ViewFlipper> {
        val run = AppRun.connected(dsp, until = dialog)
        run.click(R.id.button_ready)
        // The prepare screen's button exists only once that screen's view is inflated, so the
        // click waits for it.
        AppRun.idleUntil { run.current.view?.findViewById<android.view.View>(R.id.button_ready_update_prepare) != null }
        run.click(R.id.button_ready_update_prepare)
        AppRun.idleUntil { run.navController.currentDestination?.id == screen && run.current.view != null }
        // The flipper is looked up on whatever fragment is current, and the wait above has just
        // made that the update screen.
        return run to run.current.requireView().findViewById<ViewFlipper>(R.id.viewFlipper)!!
    }

    /** Runs the app (the screens wait 2 s, 3 s on the main looper's clock) until [shown] shows. */
    private fun waitFor(flipper: ViewFlipper, shown: Int, timeoutMs: Long = 20_000) {
        AppRun.idleUntil(timeoutMs) { flipper.currentView.id == shown }
        assertEquals(shown, flipper.currentView.id)
    }

    /** Every block reached the device once, in order, and together they are the image file. */
    private fun assertImageSent(run: AppRun, dsp: DspStandIn, image: Int) {
        val file = run.activity.resources.openRawResource(image).use { it.readBytes() }
        // Block i must carry i in its first byte, so a skipped, repeated or reordered block fails
        // here before the content is compared.
        assertEquals((0 until dsp.oadBlocks.size).toList(), dsp.oadBlocks.map { it[0].toInt() })
        // Each block's first four bytes are dropped and the rest are joined, which must give the
        // file byte for byte. For example, two 20-byte blocks must together equal a 32-byte file.
        assertArrayEquals(file, dsp.oadBlocks.fold(ByteArray(0)) { all, block -> all + block.copyOfRange(4, block.size) })
    }

    @Test
    fun moduleUpdateSendsEveryBlockInOrderAndShowsTheCompletedScreen() {
        val dsp = DspStandIn().apply { stxFirmwareType = 1 }
        val (run, flipper) = startUpdate(dsp, R.id.updateDialogFragment, R.id.updateFragment)
        waitFor(flipper, R.id.include_fragment_update_complete)
        assertImageSent(run, dsp, R.raw.app_release)
    }

    @Test
    fun dspUpdateSendsEveryBlockInOrderAndShowsTheCompletedScreen() {
        val dsp = DspStandIn().apply { dspFirmwareVersion = 4 }
        val (run, flipper) = startUpdate(dsp, R.id.updateDspDialogFragment, R.id.updateDspFragment)
        waitFor(flipper, R.id.include_fragment_update_complete)
        assertImageSent(run, dsp, R.raw.app_dsp)
    }

    @Test
    fun aTransferThatStallsShowsTheTimeoutError() {
        val dsp = DspStandIn().apply { stxFirmwareType = 1; oadBlocksBeforeStall = 2 }
        val (_, flipper) = startUpdate(dsp, R.id.updateDialogFragment, R.id.updateFragment)
        waitFor(flipper, R.id.include_fragment_update_error)
        assertEquals(2, dsp.oadBlocks.size)
    }
}
