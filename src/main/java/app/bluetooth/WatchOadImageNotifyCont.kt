package app.bluetooth

/**
 * Forwards OAD image notifications into the processor's flow.
 *
 * @property processor The AudioProcessorImpl instance whose flow receives the notifications.
 */
class WatchOadImageNotifyCont(
    private val processor: AudioProcessorImpl
) {
    /**
     * Emits the provided notification data into the processor's flow.
     *
     * @param input The raw byte data to be emitted.
     */
    suspend operator fun invoke(input: ByteArray) {
        // Suspends until every subscriber of the audio flow has taken the bytes, so a slow
        // collector holds up the caller.
        processor.audioFlow.emit(input)
    }
}
