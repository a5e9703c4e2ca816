package app.bluetooth

import t8.l_2

/**
 * Log message for the DSP-below-minFeature branch of connect().
 */
internal object ConnectUpdateDspLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - ConnectionResponse.UpdateDsp"
}
