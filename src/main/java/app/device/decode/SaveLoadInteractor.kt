/*
 * getNameSlots may return null; loadSlot and saveSlot report the outcome as a Boolean.
 */
package app.device.decode

import device.dsp.NameSlots

/** The processor's memory slots: their names, loading one and saving the current setup to one. */
interface SaveLoadInteractor {
    suspend fun getNameSlots(): NameSlots?

    suspend fun loadSlot(slot: Int): Boolean

    suspend fun saveSlot(slot: Int, name: String): Boolean
}
