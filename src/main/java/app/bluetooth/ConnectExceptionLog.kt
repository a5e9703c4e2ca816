package app.bluetooth

import t8.l_2

/**
 * Log message carrying any other connect failure's exception text.
 */
internal class ConnectExceptionLog(
    private val exception: Exception,
) : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - connect - exception - $exception"
}
