/*
 * Manages one Bluetooth LE peripheral through the Kable library. connectWith replaces any previous
 * peripheral and starts collectors on its state and several notifying characteristics, then
 * connect opens the link and maps a decoded info read to a ProcessorState. The peripheral and the
 * coroutine scope its collectors run in are shared mutable fields: disconnect clears both, and the
 * scope getter rebuilds the scope on next use. read, write, writeWithoutResponse and requestMtu
 * reach the device through the peripheral getter, and each catches and logs exceptions from its
 * peripheral call through DebugLog.
 */
package app.bluetooth

import device.dsp.decodeInfo
import com.juul.kable.Advertisement
import com.juul.kable.ConnectionLostException
import com.juul.kable.Peripheral
import com.juul.kable.State
import com.juul.kable.WriteType
import com.juul.kable.peripheral
import gatt.GattCharacteristics
import com.juul.kable.AndroidPeripheral
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import com.juul.kable.Characteristic
import logging.DebugLog

class AudioProcessorImpl(
    parentCoroutineContext: CoroutineContext,
) : AudioProcessor {

    private val coroutineContext = parentCoroutineContext

    /**
     * Because replay is 1, each new collector first gets the latest event. The flows below have no
     * replay and no buffer, so a value emitted while no collector is active is dropped.
     */
    override val statusFlow = MutableSharedFlow<AudioProcessorEvent>(replay = 1)
    override val dataFlow = MutableSharedFlow<ByteArray>()
    override val rssiFlow = MutableSharedFlow<ByteArray>()

    override val audioFlow = MutableSharedFlow<ByteArray>()
    override val controlFlow = MutableSharedFlow<ByteArray>()

    override val inputFlow = MutableSharedFlow<ByteArray>()

    /**
     * Thresholds checked in connect: type 0x02 stx firmware below version 9 takes the first
     * branch, and the DSP version is compared against 5.
     */
    private val minVersion = 9
    private val minFeature = 5

    /**
     * _scope is filled by the scope getter and _peripheral by connectWith; disconnect sets both
     * back to null.
     */
    private var _scope: CoroutineScope? = null
    private var _peripheral: Peripheral? = null

    // Created lazily as a supervisor child of the parent context's job
    private val scope: CoroutineScope
        get() = if (_scope == null) {
            // SupervisorJob(parentJob) makes the scope a child of the parent's Job, so cancelling
            // the parent cancels the collectors, while one failing collector does not cancel its
            // siblings; with no Job in the context the scope has no parent.
            val parentJob = coroutineContext[Job]
            CoroutineScope(coroutineContext + SupervisorJob(parentJob)).also { _scope = it }
        } else _scope!!

    /**
     * Throws ProcessorException while no peripheral is set. hasPeripheralConnected catches it to
     * return null, and the other callers catch it as a general Exception.
     */
    private val peripheral: Peripheral
        get() = _peripheral ?: throw ProcessorException()

    init {
        // The message reads scope, which creates it whenever the lambda is run.
        DebugLog.log { "AudioProcessorImpl - init - scope - $scope" }
    }

    override suspend fun disconnect() {
        DebugLog.log(DisconnectLog)
        // Bounded to 5 seconds; if that expires, withTimeout throws TimeoutCancellationException
        // and the lines below do not run.
        withTimeout(5_000) {
            _peripheral?.disconnect()
            _peripheral = null
        }
        // Cancelling the scope stops every collector connectWith launched into it, and the next
        // read of scope creates a new one.
        _scope?.cancel()
        _scope = null
    }

    override suspend fun read(uuid: String): ByteArray? {
        DebugLog.log(ReadStartLog)
        return try {
            // An unknown uuid makes the !! throw inside the try, so that case also ends as a
            // logged null.
            peripheral.read(GattCharacteristics.characteristics[uuid]!!).also { DebugLog.log(ReadCompletedLog) }
        } catch (exception: Exception) {
            DebugLog.log(ReadExceptionLog(exception))
            null
        }
    }

    override suspend fun write(uuid: String, type: RequestType, index: Int, token: Int, data: ByteArray) {
        // Fixed 20-byte frame: byte 0 holds the type ordinal, byte 1 the index, byte 2 the token,
        // and the payload starts at byte 3; a payload shorter than 17 bytes leaves trailing zeros.
        val byteArray = ByteArray(20)
        byteArray[0] = type.ordinal.toByte()
        // toByte keeps only the low 8 bits, so an index of 300 is sent as 44; the token is cut the
        // same way.
        byteArray[1] = index.toByte()
        byteArray[2] = token.toByte()
        // A payload over 17 bytes makes copyInto throw IndexOutOfBoundsException here, outside the
        // try, so it reaches the caller.
        data.copyInto(byteArray, 3)
        DebugLog.log(WriteStartLog)
        try {
            // Failures, including an unknown uuid or no peripheral, are logged and swallowed, so
            // the caller gets no signal that the write failed.
            peripheral.write(GattCharacteristics.characteristics[uuid]!!, byteArray, WriteType.WithResponse)
            DebugLog.log(WriteCompletedLog)
        } catch (exception: Exception) {
            DebugLog.log(WriteExceptionLog(exception))
        }
    }

    override suspend fun connectWith(device: Any): ProcessorState {
        DebugLog.log(ConnectWithLog)
        // A String device reuses whatever peripheral is already set; if none is, the
        // ProcessorException inside connect ends as ProcessorState.Error(null).
        when (device) {
            is String -> { /* only needs connect() */
            }

            else -> {
                // Tears down the previous peripheral and scope first, so the new peripheral and
                // its collectors live in a fresh scope.
                disconnect()
                // A device that is neither a String nor an Advertisement throws ClassCastException
                // here, and nothing catches it.
                _peripheral = scope.peripheral(device as Advertisement)

                DebugLog.log(WatchStateLog)
                // Each collector is launched into scope on its own and stops when disconnect
                // cancels the scope; all of them start before connect is called at the end.
                peripheral.state.onEach(WatchStateCont(this)::invoke)
                    .onStart(WatchStateOnStart())
                    .catch(WatchStateOnCatch())
                    .onCompletion(WatchStateOnCompletion())
                    .launchIn(scope)

                DebugLog.log(WatchDataLog)
                // If the uuid is not in the map, the !! lookup throws NullPointerException out of
                // connectWith.
                peripheral.observe(GattCharacteristics.characteristics["00000429-0000-1000-8000-00805F9B34FB"]!!)
                    .onEach(WatchDataCont(this)::invoke)
                    .onStart(WatchDataOnStart())
                    .catch(WatchDataOnCatch())
                    .onCompletion(WatchDataOnCompletion())
                    .launchIn(scope)

                DebugLog.log(WatchLimiterBattDataLog.INSTANCE)
                peripheral.observe(GattCharacteristics.characteristics["00000430-0000-1000-8000-00805F9B34FB"]!!)
                    .onEach(WatchLimiterBattDataCont(this)::invoke)
                    .onStart(WatchLimiterBattDataOnStart())
                    .catch(WatchLimiterBattDataOnCatch())
                    .onCompletion(WatchLimiterBattDataOnCompletion())
                    .launchIn(scope)

                DebugLog.log(WatchOadImageNotifyLog.INSTANCE)
                peripheral.observe(GattCharacteristics.oadImageNotify)
                    .onEach(WatchOadImageNotifyCont(this)::invoke)
                    .onStart(WatchOadImageNotifyOnStart())
                    .catch(WatchOadImageNotifyOnCatch())
                    .onCompletion(WatchOadImageNotifyOnCompletion())
                    .launchIn(scope)

                DebugLog.log(WatchOadImageControlLog.INSTANCE)
                peripheral.observe(GattCharacteristics.oadImageControl)
                    .onEach(WatchOadImageControl(this)::invoke)
                    .onStart(WatchOadImageControlOnStart())
                    .catch(WatchOadImageControlOnCatch())
                    .onCompletion(WatchOadImageControlOnCompletion())
                    .launchIn(scope)

                DebugLog.log(WatchOadImageBlockRequestLog.INSTANCE)
                peripheral.observe(GattCharacteristics.oadImageBlockRequest)
                    .onEach(WatchOadImageBlockRequest(this)::invoke)
                    .onStart(WatchOadImageBlockRequestOnStart())
                    .catch(WatchOadImageBlockRequestOnCatch())
                    .onCompletion(WatchOadImageBlockRequestOnCompletion())
                    .launchIn(scope)
            }
        }

        // Both branches end in connect, and its ProcessorState is returned unchanged.
        return connect()
    }

    override suspend fun requestMtu() {
        DebugLog.log(RequestMtuLog)
        // The cast and the request for a 247-byte MTU are both inside the try, so a non-Android
        // peripheral is only logged.
        try {
            (peripheral as AndroidPeripheral).requestMtu(247)
            DebugLog.log(RequestMtuCompletedLog)
        } catch (exception: Exception) {
            DebugLog.log(RequestMtuExceptionLog(exception))
        }
    }

    override suspend fun writeWithoutResponse(characteristic: Characteristic, data: ByteArray) {
        DebugLog.log(WriteOadLog.INSTANCE)
        try {
            // Uses the characteristic as given, skips the uuid lookup, and does not wait for a
            // write response.
            peripheral.write(characteristic, data, WriteType.WithoutResponse)
            DebugLog.log(WriteOadCompletedLog.INSTANCE)
        } catch (exception: Exception) {
            DebugLog.log(WriteOadExceptionLog(exception))
        }
    }

    override suspend fun connect(): ProcessorState {
        DebugLog.log(ConnectStartLog)
        return try {
            peripheral.connect()
            // read returns null on failure, which leaves advertisement null; every ?. comparison
            // below is then false, so the result is Idle.
            val advertisement = read("00000428-0000-1000-8000-00805F9B34FB")?.let { decodeInfo(it) }
            DebugLog.log(ConnectResponseLog(advertisement))
            // Branch order matters: type 0x02 with stxFirmwareVersion 8 matches the first branch
            // before any DSP check, type 0x02 with version 9 and dspFirmwareVersion 4 reaches
            // Stopped, type 0x03 with DSP version 5 gives Completed, and anything else is Idle.
            when {
                advertisement?.stxFirmwareType == 0x01.toByte() ||
                        (advertisement?.stxFirmwareType == 0x02.toByte() && advertisement.stxFirmwareVersion < minVersion) -> {
                    DebugLog.log(ConnectUpdateLog)
                    if ("store" == "factory") ProcessorState.Idle.INSTANCE else ProcessorState.Processing.INSTANCE
                }

                advertisement?.stxFirmwareType == 0x02.toByte() && advertisement.dspFirmwareVersion < minFeature -> {
                    DebugLog.log(ConnectUpdateDspLog)
                    ProcessorState.Stopped.INSTANCE
                }

                advertisement?.stxFirmwareType == 0x03.toByte() && advertisement.dspFirmwareVersion == minFeature.toByte() -> {
                    DebugLog.log(ConnectDspReadyLog)
                    ProcessorState.Completed.INSTANCE
                }

                else -> {
                    DebugLog.log(ConnectedLog)
                    ProcessorState.Idle.INSTANCE
                }
            }
        } catch (exception: ConnectionLostException) {
            // A lost connection gets its own log entry, but it returns the same Error(null) as
            // every other exception.
            DebugLog.log(ConnectionLostLog)
            ProcessorState.Error(null)
        } catch (exception: Exception) {
            DebugLog.log(ConnectExceptionLog(exception))
            ProcessorState.Error(null)
        }
    }

    /**
     * Returns the peripheral while it is Connected or in any Connecting state; returns null in
     * every other state and when no peripheral is set.
     */
    override suspend fun hasPeripheralConnected(): Peripheral? = try {
        when {
            peripheral.state.first() == State.Connected -> peripheral
            peripheral.state.first() is State.Connecting -> peripheral
            else -> null
        }
    } catch (exception: ProcessorException) {
        null
    }

    suspend fun reconnect(): ProcessorState {
        TODO("Not yet implemented")
    }
}
