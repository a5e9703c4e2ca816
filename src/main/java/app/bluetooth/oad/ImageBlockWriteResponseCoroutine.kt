package app.bluetooth.oad

import app.util.ByteUtils

internal suspend fun BluetoothOad.handleImageBlockWriteResponse(responseBytes: ByteArray) {
	// Bytes 2 to 5 are passed to buildUint32 in reverse order, from index 5 down to 2; that value
	// selects the next block to send.
	val n = ByteUtils.buildUint32(responseBytes[5], responseBytes[4], responseBytes[3], responseBytes[2])
	sendImageBlock(n)
}
