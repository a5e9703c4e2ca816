package app.device.decode

import kotlinx.coroutines.flow.FlowCollector
import logging.DebugLog

/**
 * Emits true for every save slot message whose fourth byte is zero.
 */
class SaveSlotWatcher(
    private val scope: SaveLoadProcessorInteractorImpl
) {

    /**
     * Runs until the message source completes, filtering by type before checking the flag byte.
     */
    suspend fun watch(collector: FlowCollector<Boolean>) {
        DebugLog.log(SaveSlotNameProvider.NAME_FN)
        // The type filter must wrap the flag filter so byte 3 is read only from 0x23 messages.
        scope.connection
            .getOadData()
            .collect(SaveSlotMessageFilter(SaveSlotFlagFilter(collector)))
    }
}
