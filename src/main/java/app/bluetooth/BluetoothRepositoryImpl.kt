/*
 * Holds one lazily created audio processor, either a fake backed by local storage or a real one,
 * depending on demo mode, and forwards reads, writes and flow requests to it. A connect call first
 * connects the processor, then collects its status flow in a per-connection scope and copies each
 * event into a state flow that getState exposes. disconnect drops the processor and cancels that
 * scope, so the next call to any method here builds a fresh processor for the current mode.
 * setEnabled changes the mode, disconnects and, when enabled, reconnects in the repository's own
 * scope.
 */
package app.bluetooth

import bluetooth.storage.BluetoothLocalStorage
import com.juul.kable.Characteristic
import logging.DebugLog
import logging.LogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BluetoothRepositoryImpl(
    private val bluetoothManager: BluetoothLocalStorage
) : OadFlagState {

    /**
     * Parent of each connection scope and of the real processor's coroutine context; it also runs
     * the coroutine that setEnabled launches.
     */
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Null until a connect call creates it, and set back to null on disconnect so the next
     * connection gets a new child scope.
     */
    private var connectionScope: CoroutineScope? = null
    private var audioProcessor: AudioProcessor? = null
    /**
     * Read only when a processor is created, so a change takes effect once the current processor
     * has been dropped, which setEnabled arranges by disconnecting.
     */
    private var demoMode: Boolean = false
    /**
     * Starts as Disconnected, and as a StateFlow it hands each new collector the latest event.
     */
    private val stateFlow = MutableStateFlow<AudioProcessorEvent>(AudioProcessorEvent.Disconnected)

    private object InitLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String = "BluetoothRepositoryImpl - init"
    }

    private object ConnectWithLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String = "BluetoothRepositoryImpl - connectWith"
    }

    private object DisconnectLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String = "BluetoothRepositoryImpl - disconnect"
    }

    private object ObserveStateLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String = "BluetoothRepositoryImpl - observeState"
    }

    private object OnStartLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String =
            "BluetoothRepositoryImpl - observeState - onStart"
    }

    private object OnEachLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String =
            "BluetoothRepositoryImpl - observeState - onEach"
    }

    private object OnCompletionLog : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String =
            "BluetoothRepositoryImpl - observeState - onCompletion"
    }

    init {
        DebugLog.log(InitLog)
    }

    override suspend fun disconnect() {
        DebugLog.log(DisconnectLog)
        DebugLog.log { "BluetoothRepositoryImpl - disconnect - peripheral - $audioProcessor" }
        // The old processor is disconnected before its reference is dropped, and cancelling the
        // connection scope then stops the status collector that observeState launched for it.
        audioProcessor?.disconnect()
        audioProcessor = null
        connectionScope?.cancel()
        connectionScope = null
    }

    private fun getAudioProcessor(): AudioProcessor {
        if (audioProcessor == null) {
            DebugLog.log { "BluetoothRepositoryImpl - criando audioProcessor demo = $demoMode" }
            // The kind of processor is fixed when it is created, so flipping demoMode alone does
            // not swap a live processor.
            audioProcessor = if (demoMode) {
                AudioProcessorFakeImpl(bluetoothManager)
            } else {
                AudioProcessorImpl(parentCoroutineContext = scope.coroutineContext)
            }
        }
        return audioProcessor!!
    }

    // Child scope of the repository scope, cancelled again on disconnect.
    private fun getConnectionScope(): CoroutineScope {
        if (connectionScope == null) {
            val job = scope.coroutineContext[Job]
            // SupervisorJob(job) makes the new job a child of the repository job, so cancelling it
            // leaves the repository scope running and a failure in one collector does not cancel
            // the others.
            connectionScope = CoroutineScope(scope.coroutineContext + SupervisorJob(job))
        }
        return connectionScope!!
    }

    private fun observeState(scope: CoroutineScope) {
        DebugLog.log(ObserveStateLog)
        // Each call launches a new collector, which runs until the given scope is cancelled or the
        // status flow completes.
        getAudioProcessor().statusFlow
            .onStart { DebugLog.log(OnStartLog) }
            .onEach {
                DebugLog.log(OnEachLog)
                stateFlow.value = it
            }
            .onCompletion { DebugLog.log(OnCompletionLog) }
            .launchIn(scope)
    }

    override suspend fun connectWith(): ProcessorState {
        // Status observation starts only after connect returns, and the method hands back whatever
        // connect reported.
        val state = getAudioProcessor().connect()
        observeState(getConnectionScope())
        return state
    }

    override fun getState(): Flow<AudioProcessorEvent> {
        return stateFlow
    }

    // Always reads the same fixed characteristic; the uuid argument is not used.
    override suspend fun readCharacteristic(uuid: String): ByteArray? {
        return getAudioProcessor().read("00000428-0000-1000-8000-00805F9B34FB")
    }

    override suspend fun writeCharacteristic(
        uuid: String,
        requestType: RequestType,
        offset: Int,
        length: Int,
        data: ByteArray,
    ) {
        getAudioProcessor().write(uuid, requestType, offset, length, data)
    }


    override fun isEnabled(): Boolean {
        return demoMode
    }

    override fun setEnabled(enabled: Boolean) {
        DebugLog.log { "BluetoothRepositoryImpl - demoEnabled = $enabled" }
        demoMode = enabled
        // Runs asynchronously, so setEnabled returns before the switch finishes; for example,
        // setEnabled(true) during a real connection disconnects it, sets Connected, then
        // connectWith creates the fake processor and observes its status.
        scope.launch {
            disconnect()
            if (enabled) {
                // Connected is set before the fake connects, and later status events overwrite it.
                stateFlow.value = AudioProcessorEvent.Connected
                connectWith()
            } else {
                stateFlow.value = AudioProcessorEvent.Disconnected
            }
        }
    }

    override suspend fun connectWithDevice(device: Any): ProcessorState {
        DebugLog.log(ConnectWithLog)
        DebugLog.log { "BluetoothRepositoryImpl - connectWith - audioProcessor - $audioProcessor" }

        val state = getAudioProcessor().connectWith(device)

        observeState(getConnectionScope())
        return state
    }

    /**
     * These getters create a processor if none exists, and a flow obtained before a disconnect
     * still belongs to the processor that was dropped.
     */
    override fun getRxData(): Flow<ByteArray> {
        return getAudioProcessor().rssiFlow
    }

    override fun getTxData(): Flow<ByteArray> {
        return getAudioProcessor().inputFlow
    }

    override suspend fun startAudio() {
        // Starting audio here means only asking the processor for an MTU.
        getAudioProcessor().requestMtu()
    }

    override fun getControlData(): Flow<ByteArray> {
        return getAudioProcessor().audioFlow

}

    override suspend fun readStatus(): DeviceStatus {
        return getAudioProcessor().hasPeripheralConnected()
    }

    override fun getOadData(): Flow<ByteArray> {
        return getAudioProcessor().dataFlow
    }


    override fun getPayloadData(): Flow<ByteArray> {
        return getAudioProcessor().controlFlow
    }

    override suspend fun writeData(characteristic: Characteristic, data: ByteArray) {
        // The write goes through the processor's write-without-response path.
        return getAudioProcessor().writeWithoutResponse(characteristic, data)
    }
}
