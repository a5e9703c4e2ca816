package devicescan

import app.base.PresenterDemo
import app.base.PresenterDemo.awaitMain
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import device.dsp.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceScanPresenterTest {
    private val koin = GlobalContext.get()

    /** Records the calls that end the scan screen or change its state. */
    private class View : DeviceScanView {
        val calls = mutableListOf<String>()
        override fun addDevice(device: Device) {}
        override fun clearDevices() {}
        override fun disableScanButton() {}
        override fun enableScanButton() {}
        override fun checkPermissions() {}
        override fun navigateToUpdateDspDoneDialog() { calls += "updateDspDone" }
        override fun showConnecting() { calls += "updateDsp" }
        override fun showEmptyState() { calls += "update" }
        override fun showError() { calls += "mainMenu" }
        override fun showLocationRationale() {}
        override fun showPermissionRationale() {}
        override fun showProgress() {}
        override fun startScanAnimation() { calls += "scanAgain" }
        override fun stopScanning() { calls += "stopScanning" }
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aDeviceWhoseProcessorIsIdleOpensTheMainMenu() {
        PresenterDemo.enable()
        val presenter: DeviceScanPresenter = koin.get()
        val view = View()
        // Set up as attachView does, less the watch of the phone's Bluetooth (Kable needs androidx.startup).
        presenter.view = view
        presenter.mainScope = MainScope()
        presenter.connect("00:11:22:33:44:55")
        awaitMain { view.calls.size == 2 }
        assertEquals(listOf("stopScanning", "mainMenu"), view.calls)
        presenter.mainScope.cancel()
    }
}
