/*
 * Wraps the interactor's watch calls as cold flows: each collection starts a new watch that emits
 * into that collector, and the flow completes when the watch returns.
 */
package app.device.decode

import device.dsp.NameSlots
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.LogEvent

// The slot answers as flows, each collecting the device's frames through its watcher.

internal fun SaveLoadProcessorInteractorImpl.watchNameSlots(): Flow<NameSlots> = flow { watchNameSlots(this) }

/**
 * Unqualified, watchLoadSlot(this) resolves to the member that takes a collector, not to this
 * extension, which takes none.
 */
internal fun SaveLoadProcessorInteractorImpl.watchLoadSlot(): Flow<Boolean> = flow { watchLoadSlot(this) }

/**
 * The save watcher is a separate object given the interactor, unlike the two member calls above.
 */
internal fun SaveLoadProcessorInteractorImpl.watchSaveSlot(): Flow<Boolean> =
    flow { SaveSlotWatcher(this@watchSaveSlot).watch(this) }

/** Logged when the watcher of the slot names ends. */
object GetNameSlotsFailure : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "getNameSlots:invokeOnCompletion"
}
