/*
 * Log text for connect that shows the decoded info read, or null when the read failed.
 */
package app.bluetooth

import device.dsp.Info
import logging.LogEvent

internal class ConnectResponseLog(
    private val advertisement: Info?,
) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - connect - $advertisement"
}
