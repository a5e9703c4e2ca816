/*
 * Fixed log text written after a write with response returns without throwing.
 */
package app.bluetooth

import logging.LogEvent

internal object WriteCompletedLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - write - completed"
}
