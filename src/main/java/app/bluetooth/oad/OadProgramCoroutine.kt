package app.bluetooth.oad

import gatt.GattCharacteristics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import logging.DebugLog
import app.util.ByteUtils

internal suspend fun BluetoothOad.runOadProgram() {
	DebugLog.log { "BluetoothOad - sendHeaderToDevice" }

	val imageData = imageData
	// Header is 22 bytes: 8 header bytes, image id, flags, 4 image info bytes, 4 bytes of image length,
	// then 4 version bytes.
	val headerBytes = ByteArray(22) { 0x00 }
	imageData.imageHeader.copyInto(headerBytes, 0, 0, 8)
	headerBytes[8] = imageData.imageId
	headerBytes[9] = imageData.imageFlags
	imageData.imageInfo.copyInto(headerBytes, 10, 0, 4)

	var index = 14
	// imageLength is written one byte per position i from 0 to 3, filling offsets 14 through 17.
	for (i in 0..3) {
		headerBytes[index++] = ByteUtils.byteAt(i, imageData.imageLength)
	}

	imageData.versionBytes.copyInto(headerBytes, index, 0, 4)

	connection.writeData(GattCharacteristics.oadImageNotify, headerBytes)

	DebugLog.log { "BluetoothOad - waitClientHeaderOK" }
	// Suspends until state matches the predicate, so the next command is only sent after the
	// device answers the header.
	state.first { it == OadState.ClientHeaderOK }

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

	connection.writeData(GattCharacteristics.oadImageControl, byteArrayOf(opcodeDeviceTypeRequest))

	DebugLog.log { "BluetoothOad - waitClientImageTransfer" }
	state.first { it == OadState.ClientImageTransfer }

	DebugLog.log { "BluetoothOad - waitClientImageTransferOK" }
	state.first { it == OadState.ClientImageTransferOK }

	// Progress is forced to 100 only after the transfer-complete state is seen.
	progressFlow.emit(100)
	state.value = OadState.EnableOadImageCommandSet

	DebugLog.log { "BluetoothOad - sendEnableImageCmd" }
	delay(500)

	connection.writeData(GattCharacteristics.oadImageControl, byteArrayOf(opcodeImageNotify))

	DebugLog.log { "BluetoothOad - waitClientCompleteFeedbackOK" }
	state.first { it == OadState.ClientCompleteFeedbackOK }

	DebugLog.log { "BluetoothOad - FINISH" }
}
