/*
 * Emits each payload into the real processor's inputFlow, which getTxData exposes.
 */
package app.bluetooth

class WatchOadImageBlockRequest(
    private val audioProcessor: AudioProcessorImpl
) {
    suspend operator fun invoke(payload: ByteArray) {
        audioProcessor.inputFlow.emit(payload)
    }
}
