package app.bluetooth

import t8.l_2

/**
 * Same text as ConnectUpdateDspLog, so logs cannot tell both branches apart.
 */
internal object ConnectDspReadyLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - ConnectionResponse.UpdateDsp"
}
