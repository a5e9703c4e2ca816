/*
 * Fixed log text written after the MTU request returns without throwing.
 */
package app.bluetooth

import logging.LogEvent

internal object RequestMtuCompletedLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - requestMtu - completed"
}
