/*
 * Turns Kable's reasons for unavailable Bluetooth into the three scan states, and formats an
 * availability for the log.
 */
package app.bluetooth

import com.juul.kable.Bluetooth
import com.juul.kable.Reason

/** Why a Bluetooth scan cannot run, as the scan screen handles it. */
enum class ScanState {
    /** Bluetooth is off, or turning on or off. */
    UNAVAILABLE_BLUETOOTH_OFF,

    /** Location services are off, which a scan needs up to Android 11. */
    UNAVAILABLE_MISSING_PERMISSION,

    /** Bluetooth gave no reason. */
    UNAVAILABLE_SYSTEM_BLUETOOTH_ISSUE,
}

/**
 * The when is an expression, so it must cover every reason the type allows, including a null
 * reason.
 */
fun Bluetooth.Availability.Unavailable.mapError(): ScanState = when (reason) {
    // Both transitions count as off, so a scan is refused while Bluetooth is turning on too; for
    // example, TurningOn gives UNAVAILABLE_BLUETOOTH_OFF.
    Reason.Off, Reason.TurningOff, Reason.TurningOn -> ScanState.UNAVAILABLE_BLUETOOTH_OFF
    Reason.LocationServicesDisabled -> ScanState.UNAVAILABLE_MISSING_PERMISSION
    null -> ScanState.UNAVAILABLE_SYSTEM_BLUETOOTH_ISSUE
}

fun Bluetooth.Availability.toLogString() = "DeviceScanPresenter - bluetoothValidate = $this"
