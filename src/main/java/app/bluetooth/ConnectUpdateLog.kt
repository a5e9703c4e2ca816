package app.bluetooth

import t8.l_2

/**
 * Log message for the firmware-update branch of connect().
 */
internal object ConnectUpdateLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - ConnectionResponse.Update"
}
