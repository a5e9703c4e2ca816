package app.bluetooth

import t8.l_2

/**
 * Log message builder that carries a write failure's exception text.
 */
internal class WriteExceptionLog(
    private val exception: Exception,
) : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - write - exception - $exception"
}
