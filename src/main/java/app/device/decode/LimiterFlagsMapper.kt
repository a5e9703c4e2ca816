/*
 * Decodes every upstream packet into a LimiterAction of six flags and skips none. Bytes 2 to 5
 * count as true only when they are exactly 1, so 0x02 gives false. The last two flags come from
 * single bits of byte 6.
 */
package app.device.decode

import device.dsp.LimiterAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimiterFlagsMapper(
    private val upstream: Flow<ByteArray>,
    private val mapper: LevelRepository
) : Flow<LimiterAction> {
    override suspend fun collect(collector: FlowCollector<LimiterAction>) {
        val mapperCollector = LimiterFlagsMapperCollector(collector, mapper)
        upstream.collect(mapperCollector)
    }

    private class LimiterFlagsMapperCollector(
        private val collector: FlowCollector<LimiterAction>,
        private val mapper: LevelRepository,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Needs at least seven bytes. The left-shifted terms below end in zero bits, so only
            // the shifted-down bit decides: 0x20 gives true, then false.
            val byte = value[6].toInt()
            collector.emit(
                LimiterAction(
                    value[2] == 0x1.toByte(),
                    value[3] == 0x1.toByte(),
                    value[4] == 0x1.toByte(),
                    value[5] == 0x1.toByte(),
                    // bits 5 and 6 of byte 6
                    byte shl 3 or byte.ushr(5) and 1 == 1,
                    byte shl 2 or byte.ushr(6) and 1 == 1,
                )
            )
        }
    }
}
