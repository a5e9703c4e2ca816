/*
 * Fixed log text for connect's first branch: firmware type 0x01, or type 0x02 below version 9.
 */
package app.bluetooth

import logging.LogEvent

internal object ConnectUpdateLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - ConnectionResponse.Update"
}
