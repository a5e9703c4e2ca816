/*
 * Fixed log messages for the phase view, given as functions of a log event that ignore the event.
 */
package app.soldevia.phase

import logging.LogEvent

object PhaseClickLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "PhaseCustomView - click 1"
}

object PhaseSelectLog : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "PhaseCustomView - select 1"
}
