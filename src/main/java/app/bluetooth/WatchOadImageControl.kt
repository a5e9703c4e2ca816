/*
 * Emits each payload into the real processor's controlFlow, which getPayloadData exposes.
 */
package app.bluetooth

class WatchOadImageControl(
    private val audioProcessor: AudioProcessorImpl
) {
    suspend operator fun invoke(payload: ByteArray) {
        audioProcessor.controlFlow.emit(payload)
    }
}
