package app.device.decode

import logging.LogEvent

/**
 * Supplies the log message for watching the save slot.
 */
class SaveSlotNameProvider : (LogEvent) -> String {

    override fun invoke(event: LogEvent): String = "watchSaveSlot"

    companion object {
        /**
         * Shared instance, so the log call allocates no new function per watch.
         */
        val NAME_FN = SaveSlotNameProvider()
    }
}
