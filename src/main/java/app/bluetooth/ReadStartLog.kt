/*
 * Fixed log text written before read looks up its characteristic.
 */
package app.bluetooth

import logging.LogEvent

internal object ReadStartLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - read"
}
