/*
 * Declares the app-side link to the DSP, with two aliases for its values: ByteChannel for the
 * frames of one notification and DeviceStatus for what readStatus returns.
 */
package app.bluetooth

import com.juul.kable.Characteristic
import com.juul.kable.Peripheral
import kotlinx.coroutines.flow.Flow

/** The frames of one notify characteristic. */
typealias ByteChannel = Flow<ByteArray>

/** The connected peripheral, or null when none is. */
typealias DeviceStatus = Peripheral?

/** The app's link to the DSP: connection, record frames and the OAD characteristics. */
interface BluetoothOad {
    suspend fun connectWithDevice(device: Any): ProcessorState
    suspend fun connectWith(): ProcessorState
    suspend fun disconnect()
    fun getState(): Flow<AudioProcessorEvent>
    suspend fun readCharacteristic(uuid: String): ByteArray?
    suspend fun writeCharacteristic(uuid: String, requestType: RequestType, offset: Int, length: Int, data: ByteArray)
    /** Answer frames of the records. */
    fun getOadData(): ByteChannel
    /** Battery and limiter flags. */
    fun getRxData(): Flow<ByteArray>
    fun getTxData(): Flow<ByteArray>
    fun getControlData(): Flow<ByteArray>
    fun getPayloadData(): Flow<ByteArray>
    suspend fun startAudio()
    // Takes a kable Characteristic directly, unlike writeCharacteristic, which names its target by
    // a UUID string and also takes a request type, an offset and a length.
    suspend fun writeData(characteristic: Characteristic, data: ByteArray)
    suspend fun readStatus(): DeviceStatus
}
