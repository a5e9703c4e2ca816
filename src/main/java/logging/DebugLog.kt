/*
 * Writes debug messages to the Android log under one tag, taking each message as a function of a
 * LogEvent. LogRoot, root, ROOT and instance all lead to the same object, and every alias ends in
 * log.
 */
package logging

import android.util.Log

/** What a message supplier is handed when the log asks it for its text. */
class LogEvent internal constructor(@JvmField val tag: String)

/** The type of the log's root, read from Java as `DebugLog.root` before a call. */
open class LogRoot internal constructor()

/**
 * The app's debug log. Every call takes a supplier of the message and writes its text to the
 * Android log.
 */
object DebugLog : LogRoot() {
    private const val TAG = "STX2436BT"

    @JvmField val root: LogRoot = this
    @JvmField val ROOT: LogRoot = this
    @JvmField val instance: DebugLog = this

    @JvmStatic
    fun log(message: (LogEvent) -> Any?) {
        // The supplier runs on every call, and its result goes through toString, so a null result
        // logs the text "null".
        Log.d(TAG, message(LogEvent(TAG)).toString())
    }

    operator fun invoke(message: (LogEvent) -> Any?) = log(message)
    @JvmStatic fun d(message: (LogEvent) -> Any?) = log(message)
    @JvmStatic fun debug(message: (LogEvent) -> Any?) = log(message)
    @JvmStatic fun trace(message: (LogEvent) -> Any?) = log(message)
}

/** The log called through its root, as `DebugLog.root.log { … }`. */
fun LogRoot.log(message: (LogEvent) -> Any?) = DebugLog.log(message)
