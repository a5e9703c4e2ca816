/*
 * Message functions for the help screen's log lines. There is one fixed line for the support
 * click, and one per shown value, each writing the value it was built with. A null value prints as
 * null.
 */
package app.help

import logging.LogEvent

object HelpSupportClickLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - support"
}

class HelpFirstInfoLog(private val value: CharSequence?) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - app = $value"
}

class HelpSecondInfoLog(private val value: CharSequence?) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - firmware = $value"
}

class HelpThirdInfoLog(private val value: CharSequence?) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - stack = $value"
}

class HelpDspVersionLog(private val value: CharSequence?) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - dsp = $value"
}

/**
 * message is non-null, unlike the values above.
 */
class HelpMessageLog(private val message: String) : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "HelpSupportFragment - message = $message"
}
