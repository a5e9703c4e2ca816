/*
 * Fixed log text written on entry to connectWith, before any teardown.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectWithLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - connectWith"
}
