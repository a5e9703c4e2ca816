package devicescan

import app.bluetooth.OadFlagState
import app.bluetooth.ScanState
import app.bluetooth.toLogString
import app.bluetooth.mapError
import gatt.GattCharacteristics
import device.dsp.Device
import java.util.UUID
import permission.PermissionChecker
import com.juul.kable.Bluetooth
import com.juul.kable.Bluetooth.availability as bluetoothAvailability
import com.juul.kable.Filter
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import app.base.BasePresenter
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
import app.bluetooth.ProcessorState

internal class DeviceScanPresenter(
    private val scanRepository: OadFlagState,
    private val permissions: PermissionChecker
) : BasePresenter<DeviceScanView>() {

    lateinit var mainScope: CoroutineScope
    @JvmField var scanJob: Job? = null
    private val foundDevices = HashMap<String, PlatformAdvertisement>()
    private var firstScanPending = true

    init {
        log { "init" }
    }

    // isResume is true when the state is requested right after the permission was granted
    private fun handleScanState(state: Bluetooth.Availability, isResume: Boolean) {
        log {
            state.toLogString()
        }
        when (state) {
            // On a resume after permission was granted, an available adapter starts the scan right
            // away; from the plain availability stream it checks the permissions first.
            Bluetooth.Availability.Available -> if (isResume) startScanDevice() else view?.checkPermissions()
            is Bluetooth.Availability.Unavailable ->
                when (state.mapError()) {
                    ScanState.UNAVAILABLE_MISSING_PERMISSION, ScanState.UNAVAILABLE_SYSTEM_BLUETOOTH_ISSUE ->
                        if (isResume) view?.showLocationRationale() else view?.checkPermissions()

                    ScanState.UNAVAILABLE_BLUETOOTH_OFF ->
                        if (isResume) view?.showPermissionRationale() else view?.checkPermissions()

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
            scanRepository.readStatus()?.let {
                log { "DeviceScanPresenter - startScanDevice - hasPeripheralConnected" }
                // A device that is already connected is listed first, with its current state;
                // scanned devices are added with a null state.
                view?.addDevice(Device(it.name!!, it.identifier, it.state.value))
            }

            try {
                // Collect named devices advertising the app's service for 20 seconds
                withTimeout(20000) {
                    Scanner { filters = listOf(Filter.Service(UUID.fromString(GattCharacteristics.SERVICE_UUID))) }
                    .advertisements
                    .filter { it.name != null }
                    .onEach { advertisement ->
                        log { "DeviceScanPresenter - startScanDevice:withTimeout:collect DEVICE = $advertisement" }
                        // Keyed by the address, so an advertiser seen twice replaces
                        // its earlier entry, while the view still receives addDevice for every
                        // advertisement.
                        foundDevices[advertisement.address] = advertisement
                        view?.addDevice(Device(advertisement.name!!, advertisement.address, null))
                    }
                    .launchIn(this)
                }
            } catch (e: TimeoutCancellationException) {
                view?.startScanAnimation()
            }
        }
    }

    /** Stops the scan; the screen shows its scan button again. */
    fun cancel() {
        log { "DeviceScanPresenter - cancelScanDevice" }
        scanJob?.cancel()
        view?.startScanAnimation()
    }

    /**
     * Stops the scan and connects to the device of [macAddress], then opens the screen that the
     * state of its processor asks for ([ConnectTask]).
     */
    fun connect(macAddress: String) {
        log { "DeviceScanPresenter - connect - macAddress = $macAddress" }
        scanJob?.cancel()
        view?.stopScanning()
        mainScope.launch(block = ConnectTask(this, macAddress))
    }

    /**
     * A scanned device is connected through its advertisement; one that was already connected is
     * listed without one.
     */
    internal suspend fun connectTo(macAddress: String): ProcessorState? {
        val advertisement = foundDevices[macAddress]
        return if (advertisement != null) scanRepository.connectWithDevice(advertisement) else scanRepository.connectWith()
    }

    fun permissionGranted() {
        log { "DeviceScanPresenter - permissionGranted" }
        // Reads only the first availability value to decide the next step after the grant.
        mainScope.launch {
            handleScanState(bluetoothAvailability.first(), true)
        }
    }
}
