/*
 * Builds the step lambdas from a message function. logOnStart, logOnCatch and logOnCompletion
 * share one body that passes the message to DebugLog. Each watcher gets three builders named after
 * it, fed either an inline lambda or a singleton INSTANCE. The builders are generic in T, so one
 * definition fits a flow of any element type. A catch step built here neither rethrows nor emits,
 * so the error ends there once it is logged.
 */
package app.bluetooth

import kotlinx.coroutines.flow.FlowCollector
import logging.DebugLog
import logging.LogEvent

/*
 * onStart, catch and onCompletion steps of the watchers that AudioProcessorImpl starts on each
 * connection: each writes one log line.
 */

private fun <T> logOnStart(message: (LogEvent) -> Any?): suspend FlowCollector<T>.() -> Unit = { DebugLog.log(message) }
/**
 * The Throwable is received as the lambda's parameter, but the line written is only the fixed
 * message.
 */
private fun <T> logOnCatch(message: (LogEvent) -> Any?): suspend FlowCollector<T>.(Throwable) -> Unit = { DebugLog.log(message) }
/**
 * The Throwable is null when the flow completed normally; both outcomes write the same line.
 */
private fun <T> logOnCompletion(message: (LogEvent) -> Any?): suspend FlowCollector<T>.(Throwable?) -> Unit = { DebugLog.log(message) }

/**
 * A named singleton message, for call sites that pass a function object instead of a lambda; it
 * ignores the event it is given.
 */
internal object WatchStateLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - watchState"
}

internal object WatchDataLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - watchData"
}

internal fun <T> WatchStateOnStart() = logOnStart<T> { "AudioProcessorImpl - watchState - onStart" }
internal fun <T> WatchStateOnCatch() = logOnCatch<T> { "AudioProcessorImpl - watchState - catch" }
internal fun <T> WatchStateOnCompletion() = logOnCompletion<T> { "AudioProcessorImpl - watchState - onCompletion" }

internal fun <T> WatchDataOnStart() = logOnStart<T> { "AudioProcessorImpl - watchData - onStart" }
internal fun <T> WatchDataOnCatch() = logOnCatch<T> { "AudioProcessorImpl - watchData - catch" }
/**
 * From here on, some builders take their message from an INSTANCE singleton instead of an inline
 * lambda; the line is written the same way.
 */
internal fun <T> WatchDataOnCompletion() = logOnCompletion<T>(WatchDataOnCompletionLog.INSTANCE)

internal fun <T> WatchLimiterBattDataOnStart() = logOnStart<T>(WatchLimiterBattDataStartLog.INSTANCE)
internal fun <T> WatchLimiterBattDataOnCatch() = logOnCatch<T>(WatchLimiterBattDataCatchLog.INSTANCE)
internal fun <T> WatchLimiterBattDataOnCompletion() = logOnCompletion<T>(WatchLimiterBattDataCompletionLog.INSTANCE)

internal fun <T> WatchOadImageNotifyOnStart() = logOnStart<T> { "AudioProcessorImpl - watchOadImageNotify - onStart" }
internal fun <T> WatchOadImageNotifyOnCatch() = logOnCatch<T> { "AudioProcessorImpl - watchOadImageNotify - catch" }
internal fun <T> WatchOadImageNotifyOnCompletion() = logOnCompletion<T> { "AudioProcessorImpl - watchOadImageNotify - onCompletion" }

internal fun <T> WatchOadImageControlOnStart() = logOnStart<T>(WatchOadImageControlStartLog.INSTANCE)
internal fun <T> WatchOadImageControlOnCatch() = logOnCatch<T>(WatchOadImageControlCatchLog.INSTANCE)
internal fun <T> WatchOadImageControlOnCompletion() = logOnCompletion<T>(WatchOadImageControlCompletionLog.INSTANCE)

internal fun <T> WatchOadImageBlockRequestOnStart() = logOnStart<T>(WatchOadImageBlockRequestStartLog.INSTANCE)
internal fun <T> WatchOadImageBlockRequestOnCatch() = logOnCatch<T>(WatchOadImageBlockRequestCatchLog.INSTANCE)
internal fun <T> WatchOadImageBlockRequestOnCompletion() = logOnCompletion<T>(WatchOadImageBlockRequestCompletionLog.INSTANCE)
