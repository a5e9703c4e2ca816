/*
 * Log text for a failed write with response, including the caught exception.
 */
package app.bluetooth

import logging.LogEvent

internal class WriteExceptionLog(
    private val exception: Exception,
) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - write - exception - $exception"
}
