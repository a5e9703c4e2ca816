package app.bluetooth.oad

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun BluetoothOad.runOadProgram() {
	DebugLog.log { "BluetoothOad - sendHeaderToDevice" }

	val imageData = imageData
	// Header is 22 bytes: 8 header bytes, image id, flags, 4 version bytes, 4 bytes of bytesSent,
	// then 4 reserved bytes.
	val headerBytes = ByteArray(22) { 0x00 }
	imageData.imageHeader.copyInto(headerBytes, 0, 0, 8)
	headerBytes[8] = imageData.imageId
	headerBytes[9] = imageData.imageFlags
	imageData.versionBytes.copyInto(headerBytes, 10, 0, 4)

	var index = 14
	// bytesSent is written one byte per position i from 0 to 3, filling offsets 14 through 17.
	for (i in 0..3) {
		headerBytes[index++] = ByteUtils.byteAt(i, imageData.bytesSent)
	}

	imageData.reservedBytes.copyInto(headerBytes, index, 0, 4)

	connection.write(WITH_RESPONSE, headerBytes)

	DebugLog.log { "BluetoothOad - waitClientHeaderOK" }
	// Suspends until state matches the predicate, so the next command is only sent after the
	// device answers the header.
	state.first(WaitClientHeaderOkPredicate())

	DebugLog.log { "BluetoothOad - sendStartOadProcessCommand" }

	delay(200)

	// Each block carries blockSize - 4 image bytes. With blockSize 20 and 100 image bytes, 100 /
	// 16 gives 6 and the 4 leftover bytes add a seventh block.
	imageData.let { data ->
		blockCount = data.getRawImageDataSize() / (blockSize - 4)
		// Round up when the image does not fill the last block completely
		if (data.getRawImageDataSize() - (blockSize - 4) * blockCount > 0) {
			blockCount += 1
		}
	}

	connection.write(WITHOUT_RESPONSE, byteArrayOf(opcodeDeviceTypeRequest))

	DebugLog.log { "BluetoothOad - waitClientImageTransfer" }
	state.first(WaitClientImageTransferPredicate())

	DebugLog.log { "BluetoothOad - waitClientImageTransferOK" }
	state.first(WaitClientImageTransferOkPredicate())

	// Progress is forced to 100 only after the transfer-complete state is seen.
	progressFlow.emit(100)
	state.value = OadState.EnableOadImageCommandSet

	DebugLog.log { "BluetoothOad - sendEnableImageCmd" }
	delay(500)

	connection.write(WITHOUT_RESPONSE, byteArrayOf(opcodeImageNotify))

	DebugLog.log { "BluetoothOad - waitClientCompleteFeedbackOK" }
	state.first(WaitClientCompleteFeedbackOkPredicate())

	DebugLog.log { "BluetoothOad - FINISH" }
}
