/*
 * Checks the password dialog's presenter against the demo device, with a RecordingView in place of
 * the view and runMainUntil driving the main thread until the expected message call is recorded.
 * The demo is enabled before each test and Koin is stopped after it.
 */
package app.settings

import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.settings.password.ChangePasswordPresenter
import app.settings.password.ChangePasswordRequestCoroutine
import app.settings.password.ChangePasswordVerifyCoroutine
import app.settings.password.ChangePasswordView
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The password dialog's presenter, created by Koin: each answer of the device shows its message. */
@RunWith(RobolectricTestRunner::class)
class SettingsPresentersTest {
    private val koin = GlobalContext.get()
    private val recorder = RecordingView()

    @Before
    fun demo() {
        enableDemo()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theDevicesAnswerToAPasswordDecidesTheMessage() {
        val presenter: ChangePasswordPresenter = koin.get()
        presenter.attachView(recorder.view<ChangePasswordView>())
        // The demo device answers with the request itself: a verify (1) succeeds, a change (2) is
        // the device's error answer.
        presenter.mainScope.launch { ChangePasswordVerifyCoroutine(presenter, 123456, 654321).execute() }
        runMainUntil { "showSuccessMessage()" in recorder.calls }
        // The same two numbers are used as in the verify, so only the kind of request decides
        // between success and the try-again message.
        presenter.mainScope.launch { ChangePasswordRequestCoroutine(presenter, 123456, 654321).execute() }
        runMainUntil { "showTryAgainMessage()" in recorder.calls }
    }
}
