package app.bluetooth.oad

internal suspend fun BluetoothOad.handleImageBlockWriteResponse(responseBytes: ByteArray) {
	// Bytes 2 to 5 are passed to toLong in reverse order, from index 5 down to 2; that value
	// selects the next block to send.
	val n = ByteUtils.toLong(responseBytes[5], responseBytes[4], responseBytes[3], responseBytes[2])
	sendImageBlock(n)
}
