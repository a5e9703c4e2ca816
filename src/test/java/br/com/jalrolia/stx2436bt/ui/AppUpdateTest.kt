/*
 * Checks that resuming the app starts the Play update flow only while an update is already under
 * way. A Store subclass of the library's fake is bound in Koin before the app launches and records
 * each launcher-based flow the app starts. The fake is then walked into a downloading immediate
 * update, and the activity is paused and resumed.
 */
package br.com.jalrolia.stx2436bt.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J33: the Play library's FakeAppUpdateManager stands in for the store. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** The library's fake, noting the availability of each update flow the app starts (the fake shows none for an update in progress). */
    private class Store : FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
        // Holds the availability seen at each launcher-based flow start, in call order.
        val started = mutableListOf<Int>()
        override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean {
            started += info.updateAvailability()
            return super.startUpdateFlowForResult(info, launcher, options)
        }
    }

    @Test
    fun theUpdateFlowStartsOnResumeOnlyWhileAnUpdateIsInProgress() {
        val store = Store()
        // Bound before AppRun.demo builds the activity, so the app's Koin lookups of
        // AppUpdateManager reach this store.
        loadKoinModules(module { single<AppUpdateManager> { store } })
        val run = AppRun.demo()
        // No update has been set up on the fake yet, so the demo start must leave the list empty.
        assertEquals(emptyList<Int>(), store.started)

        // The user accepted an immediate update that is now downloading, then comes back to the app.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // This call uses the starter overload, with request code 0 and a lambda that ignores its
        // arguments, not the launcher overload that Store records.
        store.startUpdateFlowForResult(store.appUpdateInfo.result, { _, _, _, _, _, _, _ -> }, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 0)
        store.userAcceptsUpdate()
        store.downloadStarts()
        // Pauses and then resumes the activity directly through the instrumentation, as happens
        // when the user comes back to the app.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(run.activity); callActivityOnResume(run.activity) }
        // Waits for the app's own flow start; on timeout the list stays empty and the assertion
        // below fails.
        AppRun.idleUntil { store.started.isNotEmpty() }
        assertEquals(listOf(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS), store.started)
    }
}
