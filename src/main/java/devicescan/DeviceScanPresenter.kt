package devicescan

import app.bluetooth.OadFlagState
import app.bluetooth.ScanState
import app.bluetooth.bluetoothAvailability
import app.bluetooth.mapError
import constants.ServiceUuids
import device.dsp.Device
import h7.b_2
import permission.PermissionChecker
import q8.a_2
import q8.b1_2
import q8.d_2
import q8.e0_2
import q8.s_2
import base.BasePresenter
import logging.DebugLog.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class DeviceScanPresenter(
    private val scanRepository: OadFlagState,
    private val permissions: PermissionChecker
) : BasePresenter<DeviceScanView>() {

    private lateinit var mainScope: CoroutineScope
    private var scanJob: Job? = null
    private val foundDevices = HashMap<String, a_2>()
    private var firstScanPending = true

    init {
        log { "init" }
    }

    // isResume is true when the state is requested right after the permission was granted
    private fun handleScanState(state: d_2, isResume: Boolean) {
        log {
            state.toLogString()
        }
        when (state) {
            // On a resume after permission was granted, an available adapter starts the scan right
            // away; from the plain availability stream it only hides the connecting indicator.
            d_2.a_2 -> if (isResume) startScanDevice() else view?.hideConnecting()
            is d_2.b_2 ->
                when (state.mapError()) {
                    ScanState.UNAVAILABLE_MISSING_PERMISSION, ScanState.UNAVAILABLE_SYSTEM_BLUETOOTH_ISSUE ->
                        if (isResume) view?.showPermissionRationale() else view?.hideConnecting()

                    ScanState.UNAVAILABLE_BLUETOOTH_OFF ->
                        if (isResume) view?.hideProgress() else view?.hideConnecting()

                    else -> Unit
                }
        }
    }

    override fun onViewAttached() {
        log {
            "DeviceScanPresenter - onViewAttached"
        }
        // A fresh scope is made on each attach because onViewDetached cancels the previous one,
        // which also stops a running scan.
        mainScope = MainScope()
        bluetoothAvailability.onEach {
            handleScanState(it, false)
        }.launchIn(mainScope)
    }

    override fun onViewDetached() {
        log { "DeviceScanPresenter - onViewDetached" }
        mainScope.cancel()
    }

    fun startScanDevice() {
        log { "DeviceScanPresenter - startScanDevice" }
        view?.showProgress()
        view?.clearDevices()
        foundDevices.clear()
        // The scan button is disabled at most once per presenter, on the first scan that runs with
        // permissions granted.
        if (permissions.hasPermissions() && firstScanPending) {
            view?.disableScanButton()
            firstScanPending = false
        }
        scanJob = mainScope.launch {
            scanRepository.findConnectedDevice()?.let {
                log { "DeviceScanPresenter - startScanDevice - hasPeripheralConnected" }
                // A device that is already connected is listed first, with its current state;
                // scanned devices are added with a null state.
                view?.addDevice(Device(it.name!!, it.b(), it.state.value))
            }

            try {
                // Collect named devices advertising the app's service for 20 seconds
                withTimeout(20000) {
                    val builder = b1_2()
                    builder.a = listOf(e0_2.e(b_2.u(ServiceUuids.SERVICE_UUID)))
                    s_2(builder.a, builder.b, builder.c).e
                    .filter { it.name != null }
                    .onEach { advertisement ->
                        log { "DeviceScanPresenter - startScanDevice:withTimeout:collect DEVICE = $advertisement" }
                        // Keyed by the string form of b(), so an advertiser seen twice replaces
                        // its earlier entry, while the view still receives addDevice for every
                        // advertisement.
                        foundDevices[advertisement.b().toString()] = advertisement
                        view?.addDevice(Device(advertisement.name!!, advertisement.b(), null))
                    }
                    .launchIn(this)
                }
            } catch (e: TimeoutCancellationException) {
                view?.startScanAnimation()
            }
        }
    }

    fun permissionGranted() {
        log { "DeviceScanPresenter - permissionGranted" }
        // Reads only the first availability value to decide the next step after the grant.
        mainScope.launch {
            handleScanState(bluetoothAvailability.first(), true)
        }
    }
}
