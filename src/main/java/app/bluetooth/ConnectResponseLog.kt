package app.bluetooth

import device.dsp.Info
import t8.l_2

/**
 * Log message carrying the decoded device info, possibly null.
 */
internal class ConnectResponseLog(
    private val advertisement: Info?,
) : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - connect - $advertisement"
}
