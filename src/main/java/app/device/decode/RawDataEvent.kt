/*
 * contentToString lists the frame's bytes as signed decimals in brackets, for example [5, 1, -1].
 */
package app.device.decode

import logging.LogEvent

/** Log message for one answer frame collected for a setup saved on the phone. */
class RawDataEvent(private val frame: ByteArray) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "watchGetData - ${frame.contentToString()}"
}
