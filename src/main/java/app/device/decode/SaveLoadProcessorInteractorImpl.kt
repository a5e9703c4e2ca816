/*
 * Sends save, load and slot-name requests to the connected audio processor and returns the
 * device's reply. Each public method starts a collector on the matching watch flow, waits 200 ms,
 * then sends the request. Because coroutineScope waits for its child coroutines, each method
 * returns only after that flow emits its first value. loadSlot does none of this when the
 * connection reports enabled.
 */
package app.device.decode

import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import logging.DebugLog
import device.dsp.NameSlots
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The first payload byte selects the slot operation: 0 = save, 1 = load, 2 = request the slot name.
class SaveLoadProcessorInteractorImpl(internal val connection: OadFlagState) : SaveLoadInteractor {


   /**
    * Kotlin's toByte keeps only the low eight bits, so slot 256 is sent as 0. The ten bytes after
    * the slot are zero padding.
    */
   private suspend fun sendActiveSlot(slot: Int) {
        AudioProcessor.PacketSender.send(
            connection,
            RequestType.REQUEST_WRITE_WITH_RESPONSE,
            35,
            12,
            byteArrayOf(2, slot.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    override suspend fun getNameSlots(): NameSlots? {
        DebugLog.log { "getNameSlots" }
        var result: NameSlots? = null
        // The scope does not finish until first() returns, so result holds only the first
        // NameSlots emitted, even though two requests go out.
        coroutineScope {
            launch {
                DebugLog.log { "getNameSlots:lainch" }
                result = watchNameSlots().first()
            }.invokeOnCompletion {
                DebugLog.log(GetNameSlotsFailure)
            }
            DebugLog.log { "getNameSlots:getNameSlot0" }
            delay(200)
            sendActiveSlot(0)
            DebugLog.log { "getNameSlots:getNameSlot1" }
            delay(200)
            sendActiveSlot(1)
        }
        DebugLog.log { "getNameSlots:return" }
        return result
    }

    override suspend fun loadSlot(slot: Int): Boolean {
        // Returns false without sending any packet.
        if (connection.isEnabled()) {
            DebugLog.log { "loadSlot - isDemonstrationModeEnabled" }
            return false
        }
        DebugLog.log { "loadSlot" }
        var result = false
        coroutineScope {
            launch {
                result = watchLoadSlot().first()
            }
            delay(200)
            AudioProcessor.PacketSender.send(
                connection,
                RequestType.REQUEST_WRITE_WITH_RESPONSE,
                35,
                12,
                byteArrayOf(1, slot.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            )
        }
        // The child coroutine has finished once coroutineScope returns, so its write to result is
        // visible here.
        return result
    }

    override suspend fun saveSlot(slot: Int, name: String): Boolean {
        DebugLog.log { "saveSlot" }
        var result = false
        coroutineScope {
            launch {
                result = watchSaveSlot().first()
            }
            // As in the other slot calls, the watcher starts collecting before the request goes out.
            delay(200)
            // Kotlin's toByteArray encodes as UTF-8, so slot 3 with the name "AB" gives the bytes
            // 0, 3, 65, 66.
            val payload = byteArrayOf(0, slot.toByte()) + name.toByteArray()
            AudioProcessor.PacketSender.send(
                connection,
                RequestType.REQUEST_WRITE_WITH_RESPONSE,
                35,
                12,
                payload
            )


        }

        return result
    }
}
