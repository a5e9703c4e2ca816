package app.bluetooth

import t8.l_2

/**
 * Log message carrying an MTU request failure's exception text.
 */
internal class RequestMtuExceptionLog(
    private val exception: Exception,
) : (l_2) -> String {
    override fun invoke(event: l_2) = "AudioProcessorImpl - requestMtu - exception - $exception"
}
