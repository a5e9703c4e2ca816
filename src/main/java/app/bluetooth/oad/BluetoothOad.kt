/*
 * Downloads a firmware image to a device over GATT characteristics, using the state flow to drive
 * a handshake and then a block-by-block transfer. initializeProgrammingOnDevice() opens the
 * coroutine scope, starts collectors on three notification flows, and steps through the block-size
 * and device-id exchanges until the state reaches ClientReady. handleOADControlPointMessage()
 * decodes control-point notifications, sets blockSize and moves the state, while each waiting step
 * suspends on state.first. loadImageFromUri() parses the image header and then waits for
 * ClientReady before running the program, and sendImageBlock() writes one indexed block and
 * reports percentage progress. finish() cancels everything launched in the scope.
 */
package app.bluetooth.oad

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.bluetooth.OadFlagState
import gatt.GattCharacteristics
import logging.LogEvent
import logging.DebugLog
import app.util.ByteUtils

/**
 * Holds the shared transfer state: the scope, the negotiated block size, the state flow that each
 * waiting step watches, and the progress flow.
 */
class BluetoothOad(internal val connection: OadFlagState, internal val imageData: OadImage) {

    /**
     * Every collector and job here is launched in this scope. It is null before
     * initializeProgrammingOnDevice() and after finish(), and requireScope() throws at those
     * times.
     */
    var scope: CoroutineScope? = null

    /**
     * Full block length reported by the device, including the 4-byte block index. It stays zero
     * until the block-size reply arrives, and sendImageBlock() rejects every block while it is 4
     * or less.
     */
    var blockSize = 0

    /**
     * Index one past the last data block. sendImageBlock() treats this index as the end of the
     * transfer and divides by it for progress, so it must be set before blocks are sent.
     */
    var blockCount = 0

    /**
     * Receives bytes 1 to 3 of the device-id reply; its fourth byte stays 0.
     */
    private val headerBuffer = ByteArray(4) { 0 }

    /**
     * Has no replay or buffer, so emit suspends until each current collector takes the percentage,
     * and a value emitted with no collector is lost.
     */
    internal val progressFlow = MutableSharedFlow<Int>()
    val progressState: SharedFlow<Int> = progressFlow.asSharedFlow()
    /**
     * The handshake waits, the header-status collector and sendImageBlock() all write or watch
     * this one value.
     */
    val state = MutableStateFlow(OadState.Idle)
    val stateFlow: StateFlow<OadState> = state.asStateFlow()

    /**
     * Matched against the first byte of control-point notifications; opcodes 1 and 16 are also
     * written out as one-byte requests.
     */
    private val opcodeBlockSizeRequest: Byte = 1
    internal val opcodeDeviceTypeRequest: Byte = 3
    internal val opcodeImageNotify: Byte = 4
    private val opcodeReadDeviceId: Byte = 16
    private val opcodeEnableOad: Byte = 18


    init {
        DebugLog.log(LogInit)
    }

    /**
     * A fixed-message log object passed to DebugLog.log; it ignores its LogEvent argument, as do
     * the other Log objects below.
     */
    object LogInit : (LogEvent) -> String {

        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - init"
        }
    }

    /**
     * Sends block iBlock as a 4-byte index followed by up to blockSize - 4 image bytes taken from
     * offset iBlock * (blockSize - 4). The index equal to blockCount sends nothing and marks the
     * transfer OK instead.
     */
    internal suspend fun sendImageBlock(iBlock: Long) {
        DebugLog.log { "BluetoothOad - sendImageBlock" }

        // every block starts with a 4 byte block index, the rest is image payload
        val blockLen = blockSize - 4
        var sendLen = blockLen

        val offset = iBlock * blockLen
        // Rejects a non-positive payload size, a negative index, or an index past blockCount. The
        // final index blockCount passes even when its offset lies past the image end, because it
        // writes nothing.
        if (blockLen <= 0 || iBlock < 0 || iBlock > blockCount.toLong() ||
            (iBlock != blockCount.toLong() && offset > imageData.getRawImageDataSize())
        ) {
            DebugLog.log { "BluetoothOad - sendImageBlock - block out of range = $iBlock, blockCount = $blockCount, blockSize = $blockSize" }
            return
        }
        // Shortens the last data block to what remains. Example: blockSize 244 gives blockLen 240;
        // for a 1000-byte image, block 4 starts at 960 with 40 bytes left, so sendLen is 40 and
        // txBuffer is 44 bytes.
        if (imageData.getRawImageDataSize() - offset < blockLen) {
            sendLen = imageData.getRawImageDataSize() - iBlock.toInt() * blockLen
        }

        if (iBlock == blockCount.toLong()) {
            DebugLog.log { "BluetoothOad - last block sent" }
            state.value = OadState.ClientImageTransferOK
        } else {
            val txBuffer = ByteArray(sendLen + 4)
            // The index bytes come from ByteUtils.byteAt for positions 0 to 3, so the block number
            // goes ahead of the payload.
            for (i in 0..3) {
                txBuffer[i] = ByteUtils.byteAt(i, iBlock)
            }

            DebugLog.log { "BluetoothOad - sendImageBlock - block = $iBlock, blockLen = $blockLen, sendLen = $sendLen" }

            val cpyPos = offset.toInt()
            val len = sendLen
            // The payload is first copied into a zero-filled buffer, then into txBuffer just after
            // the 4 index bytes.
            val tempBuf = ByteArray(len)

            for (i in tempBuf.indices) {
                tempBuf[i] = 0
            }
            DebugLog.log { "BluetoothOad - copy rawImageData - pos = $cpyPos, len = $len, size = ${imageData.getRawImageDataSize()}, buffer = ${tempBuf.size}" }
            System.arraycopy(
                imageData.rawImageData,
                cpyPos,
                tempBuf,
                0,
                len
            )
            System.arraycopy(tempBuf, 0, txBuffer, 4, sendLen)
            connection.writeData(GattCharacteristics.oadImageBlockRequest, txBuffer)

            // Progress is the share of blocks before this one. With blockCount 5, block 4 reports
            // (4 / 5) * 100 = 80; since this branch never sees iBlock == blockCount, 100 is never
            // emitted here.
            progressFlow.emit(((((iBlock.toFloat() / blockCount) * 100)).toInt()))

            state.value = OadState.ClientImageTransfer
        }
    }

    /**
     * Moves to Finish and cancels the scope, which stops all three notification collectors and any
     * waiting or sending job. After this, requireScope() throws until
     * initializeProgrammingOnDevice() creates a new scope.
     */
    fun finish() {
        DebugLog.log(LogFinish)
        state.value = OadState.Finish
        scope?.cancel()
        scope = null
    }

    object LogFinish : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - finish"
        }
    }

    /**
     * Every launch in this class goes through here, so a launching method called before
     * initializeProgrammingOnDevice() or after finish() throws IllegalStateException.
     */
    fun requireScope(): CoroutineScope {
        return scope ?: throw IllegalStateException("BluetoothOad - scope is null")
    }


    /**
     * Runs the handshake in a new IO scope: start, collectors, block-size request and reply,
     * device-id request and reply, then ClientReady. The method returns at once, and callers
     * follow progress through stateFlow.
     */
    fun initializeProgrammingOnDevice() {
        DebugLog.log { "BluetoothOad - initializeProgrammingOnDevice - scope = $scope" }

        scope = CoroutineScope(Job() + Dispatchers.IO)
        requireScope().launch {
            state.value = OadState.Initializing
            connection.startAudio()
            // The fixed pauses give the connection time to settle after startAudio() and after
            // collection starts. Nothing here confirms that either step has completed.
            delay(500)
            configCharacteristicsOad()
            delay(200)
            // The collectors must already be running when the request is written; otherwise the
            // reply would not reach handleOADControlPointMessage() and the wait below would not
            // end.
            sendBlockSizeRequest()
            waitGotBlockSizeResponse()
            sendReadDeviceId()
            waitDeviceTypeRequestResponse()
            DebugLog.log(LogClientReady)
            state.value = OadState.ClientReady
        }

    }

    object LogConfigCharacteristics : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - configCharacteristicsOad"
        }
    }

    /**
     * Starts three independent collectors in the scope. Control-point notifications go to
     * handleOADControlPointMessage(), image-block notifications are only logged, and status
     * notifications set the header state. Each catch logs and ends only its own collector,
     * including on failures thrown inside onEach, such as indexing an empty array.
     */
    private fun configCharacteristicsOad() {
        DebugLog.log(LogConfigCharacteristics)
        DebugLog.log { "BluetoothOad - collectNotifications - scope = $scope" }

        connection.getPayloadData()
            .onEach { handleOADControlPointMessage(it) }
            .onStart { DebugLog.log { "BluetoothOad - control notifications started" } }
            .onCompletion { DebugLog.log { "BluetoothOad - control notifications completed" } }
            .catch { DebugLog.log { "BluetoothOad - control notifications failed" } }
            .launchIn(requireScope())

        connection.getTxData()
            .onEach { DebugLog.log { "BluetoothOad - configCharacteristicsOad - imageBlockRequestCharacteristic" } }
            .onStart { DebugLog.log { "BluetoothOad - image block requests started" } }
            .onCompletion { DebugLog.log { "BluetoothOad - image block requests completed" } }
            .catch { DebugLog.log { "BluetoothOad - image block requests failed" } }
            .launchIn(requireScope())

        connection.getControlData()
            .onEach {
                // The device answers the image header with one status byte: 0 accepts it.
                if (it[0] == 0.toByte()) {
                    DebugLog.log { "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - tiOADClientHeaderOK" }
                    state.value = OadState.ClientHeaderOK
                } else {
                    DebugLog.log { "BluetoothOad - configCharacteristicsOad - imageNotifyCharacteristic - tiOADClientHeaderFailed" }
                    state.value = OadState.ClientHeaderFailed
                }
            }
            .onStart { DebugLog.log { "BluetoothOad - status notifications started" } }
            .onCompletion { DebugLog.log { "BluetoothOad - status notifications completed" } }
            .catch { DebugLog.log { "BluetoothOad - status notifications failed" } }
            .launchIn(requireScope())
    }

    /** Acts on one control point notification; its first byte is the opcode. */
    private fun handleOADControlPointMessage(response: ByteArray) {
        DebugLog.log { "BluetoothOad - configCharacteristicsOad - imageControlCharacteristic" }
        when (response[0]) {
            opcodeReadDeviceId -> {
                DebugLog.log { "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_DEVICE_TYPE_CMD" }
                // copyInto takes indices 1 up to but not including 4, which is three bytes; a
                // reply shorter than 4 bytes throws and ends the control collector. The byte
                // compared with 8 only selects the log text.
                response.copyInto(headerBuffer, 0, 1, 4)
                DebugLog.log { "BluetoothOad - handleDeviceTypeResponse:oadDeviceID = " + (if (headerBuffer[0] == 8.toByte()) "CC2640R2F" else "DESCONHECIDO") }
                state.value = OadState.DeviceTypeRequestResponse
            }
            // Block size is read little-endian from bytes 1 and 2: response bytes 01 F4 00 give
            // 0x00F4 = 244.
            opcodeBlockSizeRequest -> {
                // Set before the state change, so the waiter released by it sees the new size.
                blockSize = ((response[2].toInt() shl 8) and 0xff00) or (response[1].toInt() and 0xff)
                DebugLog.log { "BluetoothOad - handleEoadBlockSizeResponse:oadBlockSize = $blockSize" }
                state.value = OadState.GotBlockSizeResponse
            }
            opcodeImageNotify -> {
                DebugLog.log { "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_ENABLE_OAD_IMAGE" }
                // Any nonzero status is ignored and leaves the state unchanged.
                if (response[1] == 0.toByte()) {
                    state.value = OadState.ClientCompleteFeedbackOK
                }
            }
            opcodeEnableOad -> {
                DebugLog.log { "handleOADControlPointMessage = CONTROL_POINT_CMD_IMAGE_BLOCK_WRITE_CHAR_RESPONSE" }
                // Status 0 asks for the block the request names, 14 ends the download, any other fails it.
                when (response[1].toInt()) {
                    0 -> {
                        state.value = OadState.ClientImageTransfer
                        // Launched separately so this collector can take the next notification
                        // while the block is handled.
                        requireScope().launch { handleImageBlockWriteResponse(response) }
                    }
                    14 -> state.value = OadState.ClientImageTransferOK
                    else -> state.value = OadState.ClientImageTransferFailed
                }
            }
            // Opcode 3 replies are only logged.
            opcodeDeviceTypeRequest -> DebugLog.log { "BluetoothOad - handleOADControlPointMessage = CONTROL_POINT_CMD_START_OAD_PROCESS" }
            else -> DebugLog.log { "BluetoothOad - handleOADControlPointMessage = Unknown Control Point Response" }
        }
    }

    object LogSendBlockSizeRequest : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - sendBlockSizeRequest"
        }
    }

    private suspend fun sendBlockSizeRequest() {
        DebugLog.log(LogSendBlockSizeRequest)
        // The state is set before the write so that the wait that follows cannot return on the
        // earlier Initializing state.
        state.value = OadState.BlockSizeRequestSent
        connection.writeData(GattCharacteristics.oadImageControl, ByteArray(1) { opcodeBlockSizeRequest })
    }

    object LogWaitBlockSizeResponse : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - waitGotBlockSizeResponse"
        }
    }

    private suspend fun waitGotBlockSizeResponse() {
        DebugLog.log(LogWaitBlockSizeResponse)
        // Any state other than BlockSizeRequestSent releases this wait, so a header-status
        // notification ends it just as a block-size reply does.
        state.first { it != OadState.BlockSizeRequestSent }
    }

    object LogSendReadDeviceId : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - sendReadDeviceId"
        }
    }

    /**
     * Unlike the block-size request, no state is set here; the wait depends on the reply setting
     * DeviceTypeRequestResponse.
     */
    private suspend fun sendReadDeviceId() {
        DebugLog.log(LogSendReadDeviceId)

        connection.writeData(GattCharacteristics.oadImageControl, ByteArray(1) { opcodeReadDeviceId })
    }

    object LogWaitDeviceTypeResponse : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - waitDeviceTypeRequestResponse"
        }
    }

    private suspend fun waitDeviceTypeRequestResponse() {
        DebugLog.log(LogWaitDeviceTypeResponse)

        // Only this exact state ends the wait; otherwise the handshake stays suspended until the
        // scope is cancelled.
        state.first { it == OadState.DeviceTypeRequestResponse }
    }

    object LogClientReady : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - clientReady"
        }
    }

    object LogLoadingRawImage : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - Loading raw image"
        }
    }

    object LogStart : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - start"
        }
    }

    object LogGetRawData : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "BluetoothOad - getRawData"
        }
    }


    /**
     * Reads the whole content at URI s into memory, copies fixed header fields out of it, and
     * queues the program run behind ClientReady.
     */
    fun loadImageFromUri(s: String) {
        DebugLog.log(LogStart)

        DebugLog.log(LogGetRawData)

        DebugLog.log(LogLoadingRawImage)
        // The !! throws NullPointerException when the resolver returns no stream. The header reads
        // below need at least 36 bytes, or they throw ArrayIndexOutOfBoundsException.
        imageData.rawImageData = imageData.transport.context.contentResolver.openInputStream(
            Uri.parse(s)
        )?.readBytes()!!

        System.arraycopy(
            imageData.rawImageData, 0,
            imageData.imageHeader, 0, 8
        )

        val rawImageData = imageData.rawImageData

        imageData.imageId = rawImageData[12]
        imageData.imageFlags = rawImageData[13]

        System.arraycopy(rawImageData, 16, imageData.imageInfo, 0, 4)
        // image length is stored little-endian at offset 24
        imageData.imageLength = ByteUtils.buildUint32(rawImageData[27], rawImageData[26], rawImageData[25], rawImageData[24])
        System.arraycopy(rawImageData, 32, imageData.versionBytes, 0, 4)

        DebugLog.log { "BluetoothOad - image header loaded" }

        // Needs an active scope, so initializeProgrammingOnDevice() must run first. The launched
        // job runs the program once the state reaches ClientReady.
        requireScope().launch {
            // Returns at once if the state is already ClientReady; otherwise it suspends until the
            // handshake reaches it.
            state.first { it == OadState.ClientReady }
            DebugLog.log { "BluetoothOad - image ready - length = ${imageData.imageLength}" }
            runOadProgram()
        }

    }

}
