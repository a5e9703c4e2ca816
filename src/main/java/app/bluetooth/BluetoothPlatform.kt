/*
 * Publishes a flow of Bluetooth availability built from two system broadcasts: adapter state
 * changes, mapped to Available or an Unavailable code, and location provider changes, mapped to a
 * fresh enabled check. Each stream emits its current value on start, so combine can produce a
 * result before any broadcast arrives. On API level R and below, disabled location overrides the
 * adapter state with code 4.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import androidx.activity.o_2
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import bluetooth.BluetoothAvailability
import bluetooth.BroadcastFlow

private val locationChanges = BroadcastFlow(IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), null)
    .buffer()

private val locationEnabledFlow = locationChanges.map { isLocationEnabled() }

private val locationStateFlow = locationEnabledFlow.onStart { emit(isLocationEnabled()) }

private val bluetoothStateChanges = BroadcastFlow(IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), null)
    .buffer()

private val bluetoothStateFlow =
    bluetoothStateChanges.map { it.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE) }

// Unavailable reason codes: 1 = bluetooth off, 2 = turning off, 3 = turning on, 4 = location disabled
private val bluetoothAvailabilityChanges = bluetoothStateFlow.map {
    when (it) {
        BluetoothAdapter.STATE_ON -> BluetoothAvailability.Available
        BluetoothAdapter.STATE_OFF -> BluetoothAvailability.Unavailable(1)
        BluetoothAdapter.STATE_TURNING_ON -> BluetoothAvailability.Unavailable(3)
        BluetoothAdapter.STATE_TURNING_OFF -> BluetoothAvailability.Unavailable(2)
        else -> error("Unexpected bluetooth state: $it")
    }
}

private val bluetoothAvailabilityStream = bluetoothAvailabilityChanges.onStart {
    // A null adapter counts as off and gives Unavailable(1).
    val availability = if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true)
        BluetoothAvailability.Available else BluetoothAvailability.Unavailable(1)
    emit(availability)
}

val bluetoothAvailabilityFlow =
    bluetoothAvailabilityStream.combine(locationStateFlow) { availability, locationEnabled ->
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && !locationEnabled)
            BluetoothAvailability.Unavailable(4) else availability
    }

fun isLocationEnabled(): Boolean {
    val context = o_2.applicationContext
    // Throws IllegalStateException with this message if the service is missing.
    val locationManager = checkNotNull(context.getSystemService<LocationManager>()) {
        "LocationManager system service unavailable"
    }
    // From API 28 the compat call answers directly. Earlier versions count location as enabled
    // when either the network or the GPS provider is enabled.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        LocationManagerCompat.isLocationEnabled(locationManager)
    } else {
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
