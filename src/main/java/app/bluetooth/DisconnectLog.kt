/*
 * Fixed log text written on entry to disconnect, before its timeout starts.
 */
package app.bluetooth

import logging.LogEvent

internal object DisconnectLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - disconnect"
}
