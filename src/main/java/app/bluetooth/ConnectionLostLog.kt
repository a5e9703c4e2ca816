/*
 * Fixed log text for connect when ConnectionLostException is caught; the event is ignored.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectionLostLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - connect - ConnectionLostException"
}
