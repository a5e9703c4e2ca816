package app.bluetooth

import t8.l_2

/**
 * Log message for the fallback branch of connect().
 */
internal object ConnectedLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - ConnectionResponse.Connected"
}
