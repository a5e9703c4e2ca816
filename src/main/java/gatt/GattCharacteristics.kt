/*
 * Names the UUIDs the app uses to reach the processor over BLE, and builds Kable characteristic
 * handles for them.
 */
package gatt

import com.juul.kable.Characteristic
import com.juul.kable.characteristicOf

/** The DSP's GATT characteristics and the TI OAD ones of its BLE module. */
object GattCharacteristics {
    /** The DSP service; the device stand-in serves the same one. */
    const val SERVICE_UUID = "00000427-0000-1000-8000-00805F9B34FB"
    const val INFO_UUID = "00000428-0000-1000-8000-00805F9B34FB"
    const val DATA_UUID = "00000429-0000-1000-8000-00805F9B34FB"
    const val BATTERY_UUID = "00000430-0000-1000-8000-00805F9B34FB"
    /** Request frames go to the data characteristic, whose notifications carry the answers. */
    const val WRITE_UUID = DATA_UUID

    private const val OAD_SERVICE_UUID = "F000FFC0-0451-4000-B000-000000000000"

    /**
     * The map is keyed by UUID string, so a lookup by WRITE_UUID finds the data entry; the service
     * UUID itself is not a key.
     */
    val characteristics: Map<String, Characteristic> =
        listOf(INFO_UUID, DATA_UUID, BATTERY_UUID).associateWith { characteristicOf(SERVICE_UUID, it) }

    /**
     * The three OAD handles all sit under OAD_SERVICE_UUID and are built once, when the object is
     * first used.
     */
    val oadImageNotify = characteristicOf(OAD_SERVICE_UUID, "F000FFC1-0451-4000-B000-000000000000")
    val oadImageBlockRequest = characteristicOf(OAD_SERVICE_UUID, "F000FFC2-0451-4000-B000-000000000000")
    val oadImageControl = characteristicOf(OAD_SERVICE_UUID, "F000FFC5-0451-4000-B000-000000000000")
}
