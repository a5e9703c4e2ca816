package app.bluetooth

import app.bluetooth.model.WatchState
import logging.DebugLog
import logging.LogEvent

class WatchStateCont(
    private val processor: AudioProcessorImpl
) {
    suspend operator fun invoke(input: WatchState) {
        DebugLog.log(LogWatchStateMessage(input))
        // All active states, including Connecting, are reported as Connected.
        val state = when (input) {
            WatchState.Active.Connected,
            WatchState.Active.Connecting,
            WatchState.Active.Paired,
            -> AudioProcessorEvent.Connected

            WatchState.Disconnected -> AudioProcessorEvent.Disconnected
            WatchState.Error -> AudioProcessorEvent.Error
            is WatchState.Other -> AudioProcessorEvent.Unknown
        }
        // Suspends until every subscriber of the status flow has taken the event.
        processor.statusFlow.emit(state)
    }

    class LogWatchStateMessage(val state: WatchState) : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorImpl - watchState - $state"
        }
    }

}
