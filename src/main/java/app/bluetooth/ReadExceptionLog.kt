/*
 * Log text for a failed read, including the caught exception's string form.
 */
package app.bluetooth

import logging.LogEvent

internal class ReadExceptionLog(
    private val exception: Exception,
) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - read - exception - $exception"
}
