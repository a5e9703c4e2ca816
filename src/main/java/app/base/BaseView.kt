/*
 * Gives every screen a log call that hands its message to DebugLog.
 */
package app.base

import logging.DebugLog

/** A screen that a presenter drives. */
interface BaseView {
    fun logMessage(message: String) = DebugLog.log { message }

    fun log(message: String) = logMessage(message)
}
