package app.bluetooth

import t8.l_2

/**
 * Log message carrying a read failure's exception text.
 */
internal class ReadExceptionLog(
    private val exception: Exception,
) : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - read - exception - $exception"
}
