/*
 * Gives one fixed log line for level clicks, ignoring the event.
 */
package soldevia.level

import logging.LogEvent

object LevelClickMessage : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "LevelCustomView - click"
}
