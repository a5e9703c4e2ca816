/*
 * Fixed log text written after a characteristic read returns without throwing.
 */
package app.bluetooth

import logging.LogEvent

internal object ReadCompletedLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - read - completed"
}
