/*
 * Forwards only messages whose byte 1 is 0x23, the same test SaveLoadMessageFilter makes;
 * SaveSlotWatcher places it in front of SaveSlotFlagFilter.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

class SaveSlotMessageFilter(
    private val downStream: FlowCollector<ByteArray>
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        if (value[1].toInt() == 0x23)
            downStream.emit(value)
    }
}
