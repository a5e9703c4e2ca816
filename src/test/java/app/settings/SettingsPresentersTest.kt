package app.settings

import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.settings.devicename.ChangeDeviceNameCoroutine
import app.settings.devicename.ChangeDeviceNamePresenter
import app.settings.devicename.ChangeDeviceNameView
import app.settings.password.ChangePasswordPresenter
import app.settings.password.ChangePasswordRequestCoroutine
import app.settings.password.ChangePasswordVerifyCoroutine
import app.settings.password.ChangePasswordView
import connection.ByteFlowSource
import connection.ConnectionPresenter
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.SettingsPresenter
import settings.SettingsView

/** The settings dialogs' presenters and the activity's connection presenter, created by Koin. */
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
        presenter.mainScope.launch { ChangePasswordRequestCoroutine(presenter, 123456, 654321).execute() }
        runMainUntil { "showTryAgainMessage()" in recorder.calls }
    }

    @Test
    fun aNewDeviceNameEndsWhenTheDeviceAnswersWithIt() {
        val presenter: ChangeDeviceNamePresenter = koin.get()
        presenter.attachView(recorder.view<ChangeDeviceNameView>())
        presenter.mainScope.launch { ChangeDeviceNameCoroutine(presenter, "STX2436", null)(this) }
        runMainUntil { "showSuccessMessage()" in recorder.calls }
        assertTrue(recorder.calls.containsAll(listOf("setLoading(true)", "setName(STX2436)", "setLoading(false)")))
    }

    @Test
    fun demonstrationModeShowsOnTheActivityAndInSettingsThenBluetoothOff() {
        val settings: SettingsPresenter = koin.get()
        settings.attachView(recorder.view<SettingsView>())
        assertTrue("setDemonstrationModeChecked(true)" in recorder.calls)
        val presenter: ConnectionPresenter = koin.get()
        presenter.attachView(recorder.view<ByteFlowSource>())
        runMainUntil { "showDemoMode()" in recorder.calls }
        koin.get<app.bluetooth.OadFlagState>().setEnabled(false)
        runMainUntil { "showBluetoothOff()" in recorder.calls }
    }
}
