/*
 * Fixed log text written after the 20-byte frame is built, before sending.
 */
package app.bluetooth

import logging.LogEvent

internal object WriteStartLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - write "
}
