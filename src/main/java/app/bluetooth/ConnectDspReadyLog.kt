/*
 * Fixed log text for connect's branch where type 0x03 firmware matches the DSP minimum.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectDspReadyLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - ConnectionResponse.UpdateDsp"
}
