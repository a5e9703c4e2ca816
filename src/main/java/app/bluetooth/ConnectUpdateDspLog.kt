/*
 * Fixed log text for connect's branch where the DSP version is below minimum.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectUpdateDspLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - ConnectionResponse.UpdateDsp"
}
