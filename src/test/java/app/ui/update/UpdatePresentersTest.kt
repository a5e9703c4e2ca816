/*
 * Tests the two firmware update presenters against the demo device with Robolectric's main looper,
 * recording view calls as text. After each test the BluetoothOad is finished before Koin stops.
 */
package app.ui.update

import android.os.Looper
import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.bluetooth.oad.BluetoothOad
import app.bluetooth.oad.OadState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.updatedsp.UpdateDspPresenter
import ui.updatedsp.UpdateDspUiView

/** The firmware update presenters, created by Koin, against the demo device. */
@RunWith(RobolectricTestRunner::class)
class UpdatePresentersTest {
    /**
     * also runs enableDemo while the field is built, before any test method.
     */
    private val koin = GlobalContext.get().also { enableDemo() }
    private val recorder = RecordingView()

    @After
    fun stop() {
        koin.get<BluetoothOad>().finish()
        GlobalContext.stopKoin()
    }

    @Test
    fun aSecondBackPressWithinThreeSecondsLeavesTheUpdate() {
        val presenter: UpdatePresenter = koin.get()
        presenter.attachView(recorder.view<UpdateView>())
        presenter.checkButtonBackPress()
        // 2,900 ms stays just inside the three-second window, so after the first press there is
        // only a prompt and no exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900))
        assertEquals(listOf("showExitPrompt()"), recorder.calls.filter { it == "showExitPrompt()" || it == "exitOad()" })
        presenter.checkButtonBackPress()
        // A second press inside the window leaves the update, and the OAD state must end as
        // Finish.
        runMainUntil { "exitOad()" in recorder.calls }
        assertEquals(OadState.Finish, koin.get<BluetoothOad>().stateFlow.value)
    }

    @Test
    fun theDspUpdateStopsWhenNoProgressComesForThreeSeconds() {
        val presenter: UpdateDspPresenter = koin.get()
        presenter.attachView(recorder.view<UpdateDspUiView>())
        // runMainUntil keeps advancing the main thread until three seconds pass without progress
        // and the timeout error is shown; the OAD must then be in Finish.
        runMainUntil { "showTimeoutError()" in recorder.calls }
        assertEquals(OadState.Finish, koin.get<BluetoothOad>().stateFlow.value)
    }
}
