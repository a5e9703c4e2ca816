/*
 * Declares the DSP link as six notification flows plus suspending connect, read and write calls.
 * PacketSender is the path the record channels use to send a request frame. It passes the record's
 * address and payload length through, as offset and length, to writeCharacteristic on the write
 * UUID.
 */
package app.bluetooth

import com.juul.kable.Characteristic
import com.juul.kable.Peripheral
import gatt.GattCharacteristics
import kotlinx.coroutines.flow.Flow

/**
 * One link to the DSP: the real BLE one (AudioProcessorImpl) or the demo one
 * (AudioProcessorFakeImpl). The repository talks to whichever the demo flag selects.
 */
interface AudioProcessor {
    /** Connection events. */
    val statusFlow: Flow<AudioProcessorEvent>
    /** Answer frames of the records (notify 0x0429). */
    val dataFlow: Flow<ByteArray>
    /** Battery and limiter flags (notify 0x0430). */
    val rssiFlow: Flow<ByteArray>
    /** OAD image identify notifications. */
    val audioFlow: Flow<ByteArray>
    /** OAD control point notifications. */
    val controlFlow: Flow<ByteArray>
    /** OAD image block requests. */
    val inputFlow: Flow<ByteArray>

    suspend fun connectWith(device: Any): ProcessorState
    suspend fun connect(): ProcessorState
    suspend fun disconnect()
    suspend fun read(uuid: String): ByteArray?
    suspend fun write(uuid: String, type: RequestType, index: Int, token: Int, data: ByteArray)
    suspend fun requestMtu()
    suspend fun writeWithoutResponse(characteristic: Characteristic, data: ByteArray)
    suspend fun hasPeripheralConnected(): Peripheral?

    /** Sends one request frame for a record through the repository's write characteristic. */
    object PacketSender {
        // JvmStatic lets the Java channels call send on PacketSender directly, with their
        // Continuation appended as the last argument, as LimitChannelImpl and ModeChannelImpl do.
        @JvmStatic
        suspend fun send(repository: OadFlagState, type: RequestType, address: Int, length: Int, payload: ByteArray) =
            repository.writeCharacteristic(GattCharacteristics.WRITE_UUID, type, address, length, payload)
    }
}
