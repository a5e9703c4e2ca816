package app.bluetooth

import t8.l_2

/**
 * Log message passed to g_2.a after the MTU request succeeds.
 */
internal object RequestMtuCompletedLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - requestMtu - completed"
}
