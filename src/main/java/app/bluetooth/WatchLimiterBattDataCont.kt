/*
 * Passes each incoming notification unchanged into the processor's rssiFlow, without logging it.
 */
package app.bluetooth

class WatchLimiterBattDataCont(
    private val processor: AudioProcessorImpl
) {
    suspend operator fun invoke(input: ByteArray) {
        processor.rssiFlow.emit(input)
    }

}
