/*
 * Fixed log text written when connect begins, before the peripheral connects.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectStartLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - connect"
}
