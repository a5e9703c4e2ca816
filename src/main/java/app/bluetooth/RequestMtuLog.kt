package app.bluetooth

import t8.l_2

/**
 * Log message passed to g_2.a when requestMtu starts.
 */
internal object RequestMtuLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - requestMtu"
}
