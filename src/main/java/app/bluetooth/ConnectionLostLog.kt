package app.bluetooth

import t8.l_2

/**
 * Log message when connect() catches ConnectionLostException.
 */
internal object ConnectionLostLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - connect - ConnectionLostException"
}
