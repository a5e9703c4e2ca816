/*
 * Log text for connect's generic failure, carrying the caught exception's string form.
 */
package app.bluetooth

import logging.LogEvent

internal class ConnectExceptionLog(
    private val exception: Exception,
) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "AudioProcessorImpl - connect - exception - $exception"
}
