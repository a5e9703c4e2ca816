/*
 * Fixed log text written before the peripheral is cast and the MTU requested.
 */
package app.bluetooth

import logging.LogEvent

internal object RequestMtuLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - requestMtu"
}
