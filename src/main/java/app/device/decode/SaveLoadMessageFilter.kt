package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only messages whose type byte is 0x23.
 */
class SaveLoadMessageFilter(
    private val downStream: FlowCollector<ByteArray>
) : FlowCollector<ByteArray> {

    /**
     * Throws on messages shorter than two bytes; 0x23 is the same type SaveSlotMessageFilter
     * checks.
     */
    override suspend fun emit(value: ByteArray) {
        if (value[1].toInt() == 0x23)
            downStream.emit(value)
    }
}
