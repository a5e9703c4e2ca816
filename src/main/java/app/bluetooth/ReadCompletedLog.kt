package app.bluetooth

import t8.l_2

/**
 * Log message passed to g_2.a after a read succeeds.
 */
internal object ReadCompletedLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - read - completed"
}
