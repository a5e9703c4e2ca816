package app.bluetooth

import app.bluetooth.model.Characteristic
import com.juul.kable.Peripheral
import kotlinx.coroutines.flow.emptyFlow
import bluetooth.storage.BluetoothLocalStorage
import bluetooth.storage.LogGetDataPreference as LogStorageKeyMessage
import bluetooth.storage.LogGetDataInitialized as LogStorageMessage
import bluetooth.storage.LogReadIndex as LogStorageReadMessage
import bluetooth.storage.LogGetDataResult as LogStorageValueMessage
import bluetooth.storage.LogWriteIndex as LogStorageWriteMessage
import logging.DebugLog
import logging.LogEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Fake [AudioProcessor] that only logs its calls and answers write requests
 * with the values kept in the local storage.
 */
class AudioProcessorFakeImpl(
    bluetoothLocalStorage: BluetoothLocalStorage
) : AudioProcessor {

    private val localStorage = bluetoothLocalStorage

    /**
     * A replay of one lets a collector that subscribes late still receive the latest event,
     * including the Initialized event sent at construction.
     */
    private val stateChannel = MutableSharedFlow<AudioProcessorEvent>(
        replay = 1,
    )
    override val statusFlow: Flow<AudioProcessorEvent>
        get() = stateChannel
    /** The demo device sends no battery or limiter notifications, nor any of the OAD ones. */
    override val rssiFlow: Flow<ByteArray>
        get() = emptyFlow()
    override val audioFlow: Flow<ByteArray> = emptyFlow()
    override val controlFlow: Flow<ByteArray> = emptyFlow()
    override val inputFlow: Flow<ByteArray> = emptyFlow()
    val limit: Flow<ByteArray>
        get() = TODO("Not yet implemented")
    val battery: Flow<ByteArray>
        get() = TODO("Not yet implemented")
    /**
     * With no replay, bytes emitted while nobody is collecting are dropped, so a collector must
     * subscribe before write is called.
     */
    private val dataChannel = MutableSharedFlow<ByteArray>(
        replay = 0,
    )
    override val dataFlow: Flow<ByteArray>
        get() = dataChannel

    private val readChannel = MutableSharedFlow<ByteArray>(
        replay = 0,
    )
    val retRead: Flow<ByteArray>
        get() = readChannel

    init {
        DebugLog.log(LogInitMessage)
        // tryEmit always succeeds here because a replay buffer of one never suspends, so the init
        // block does not need a coroutine.
        stateChannel.tryEmit(AudioProcessorEvent.Initialized)
    }

    override suspend fun connect(): ProcessorState {
        DebugLog.log(LogConnectWithMessage)
        return ProcessorState.Idle.INSTANCE
    }

    override suspend fun connectWith(device: Any): ProcessorState {
        DebugLog.log(LogConnectWithDeviceMessage)
        return ProcessorState.Idle.INSTANCE
    }

    override suspend fun disconnect() {
        DebugLog.log(LogDisconnectMessage)
    }

    override suspend fun hasPeripheralConnected(): Peripheral? {
        DebugLog.log(LogPeripheralConnectedMessage)
        return null
    }

    override suspend fun requestMtu() {
        DebugLog.log(LogRequestMtuMessage)

    }

    override suspend fun read(retryId: String): ByteArray {
        DebugLog.log(LogReadMessage)
        // Waits ten seconds before returning three zero bytes, whatever the retryId.
        delay(10000)
        return byteArrayOf(0, 0, 0)
    }

    override suspend fun write(
        retryId: String,
        requestType: RequestType,
        loc: Int,
        size: Int,
        data: ByteArray
    ) {
        DebugLog.log(LogWriteMessage)
        // Frame layout: byte 0 is the request type ordinal, byte 1 the location, byte 2 the size,
        // then the payload. Data longer than 17 bytes makes copyInto throw.
        val buffer = ByteArray(20)
        buffer[0] = requestType.ordinal.toByte()
        // loc and size are truncated to one byte, so 300 is stored as 44.
        buffer[1] = loc.toByte()
        buffer[2] = size.toByte()
        data.copyInto(buffer, 3, 0, data.size)
        if (requestType == RequestType.REQUEST_WRITE_WITH_RESPONSE || requestType == RequestType.REQUEST_WRITE) {
            DebugLog.log(LogStorageWriteMessage(loc))
            // loc is used as an index into Characteristic.values(); a location outside that range
            // throws.
            localStorage.setData(Characteristic.values()[loc].characteristic, buffer)
        }
        // A write with response runs both branches, so the read below sees the buffer that was
        // just stored.
        if (requestType == RequestType.REQUEST_WRITE_WITH_RESPONSE || requestType == RequestType.REQUEST_READ) {
            DebugLog.log(LogStorageReadMessage(loc))
            val characteristic = Characteristic.values()[loc].characteristic
            DebugLog.log(LogStorageMessage(localStorage))
            DebugLog.log(LogStorageKeyMessage(characteristic))
            // A missing key gives an empty string, which parses to no bytes: a record the demo
            // device does not hold yet, so nothing is answered.
            val string = localStorage.preferences.getString(characteristic, "") ?: ""
            DebugLog.log(LogStorageValueMessage(string))

            // Stored values are comma separated; anything outside the byte range is skipped
            val bytes = string.split(",").mapNotNull {
                val value = it.toIntOrNull()
                // For example, "1,-5,300,x" becomes [1, -5], since 300 is out of range and "x" is
                // not a number.
                value?.takeIf { value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE }?.toByte()
            }.toByteArray()
            DebugLog.log(LogWriteRetReadMessage(bytes))
            if (bytes.isEmpty()) return
            // The answer goes to data, not retRead, so a collector of retRead never receives it.
            dataChannel.emit(bytes)
        }
    }

    override suspend fun writeWithoutResponse(characteristic: com.juul.kable.Characteristic, data: ByteArray) {
        DebugLog.log(LogSendDataMessage)
    }

    object LogInitMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - init"
        }
    }

    object LogConnectWithMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - connectWith"
        }
    }

    object LogConnectWithDeviceMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - connectWith"
        }
    }

    object LogDisconnectMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - disconnect"
        }
    }

    object LogPeripheralConnectedMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - hasPeripheralConnected"
        }
    }

    object LogRequestMtuMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - requestMtu"
        }
    }

    object LogReadMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - read"
        }
    }

    object LogWriteMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - write"
        }
    }

    object LogSendDataMessage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorFakeImpl - sendData"
        }
    }

    class LogWriteRetReadMessage(val bytes: ByteArray) : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            // ByteArray in a string template prints the array identity, not its contents.
            return "AudioProcessorFakeImpl - write - retRead = $bytes"
        }
    }

}
