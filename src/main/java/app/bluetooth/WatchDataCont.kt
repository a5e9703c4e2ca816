/*
 * Logs each incoming data notification, then passes the same bytes unchanged into the processor's
 * dataFlow for its collectors.
 */
package app.bluetooth

import logging.DebugLog
import logging.LogEvent

class WatchDataCont(
    private val processor: AudioProcessorImpl
) {
    suspend operator fun invoke(input: ByteArray) {
        DebugLog.log(LogWatchDataMessage(input))
        processor.dataFlow.emit(input)
    }

    class LogWatchDataMessage(private val bytes: ByteArray) : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorImpl - watchData - $bytes"
        }
    }

}
