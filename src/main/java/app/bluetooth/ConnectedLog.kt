/*
 * Fixed log text for connect's fallback branch, which returns ProcessorState.Idle.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectedLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - ConnectionResponse.Connected"
}
