package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true for save slot messages whose fourth byte is zero.
 */
class SaveSlotFlagFilter(
    private val downStream: FlowCollector<Boolean>
) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Anything nonzero is dropped silently; false is never emitted.
        if (value[3].toInt() == 0x00)
            downStream.emit(true)
    }
}
