/*
 * Log text for a failed MTU request, including the exception from either the cast or the request.
 */
package app.bluetooth

import logging.LogEvent

internal class RequestMtuExceptionLog(
    private val exception: Exception,
) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - requestMtu - exception - $exception"
}
