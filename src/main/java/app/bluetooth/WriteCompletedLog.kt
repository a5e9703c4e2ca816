package app.bluetooth

import t8.l_2

/**
 * Log message builder passed to g_2.a after a write succeeds.
 */
internal object WriteCompletedLog : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - write - completed"
}
