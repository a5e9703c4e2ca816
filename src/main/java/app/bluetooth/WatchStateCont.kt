/*
 * Turns each Kable connection State into an AudioProcessorEvent and emits it on the processor's
 * statusFlow after logging the raw state.
 */
package app.bluetooth

import com.juul.kable.State as WatchState
import logging.DebugLog
import logging.LogEvent

class WatchStateCont(
    private val processor: AudioProcessorImpl
) {
    suspend operator fun invoke(input: WatchState) {
        DebugLog.log(LogWatchStateMessage(input))
        val state = when (input) {
            // Connecting already counts as Connected, and Disconnecting maps to Unknown. The when
            // has no else branch, so a new State subtype would stop this from compiling.
            WatchState.Connected,
            is WatchState.Connecting,
            -> AudioProcessorEvent.Connected

            is WatchState.Disconnected -> AudioProcessorEvent.Disconnected
            WatchState.Disconnecting -> AudioProcessorEvent.Unknown
        }
        processor.statusFlow.emit(state)
    }

    class LogWatchStateMessage(val state: WatchState) : (LogEvent) -> String {
        override fun invoke(p1: LogEvent): String {
            return "AudioProcessorImpl - watchState - $state"
        }
    }

}
