/*
 * Decodes each packet passed by LimiterFilter into a Limiter. Bytes 3 and 9 are used as they are,
 * and ByteUtils.bytesToShort builds three shorts from bytes 4 to 8.
 */
package app.device.decode

import device.dsp.Limiter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util.ByteUtils

class LimiterMapper(
    private val upstream: LimiterFilter,
    private val mapper: LimiterRepository
) : Flow<Limiter> {
    override suspend fun collect(collector: FlowCollector<Limiter>) {
        val mapperCollector = LimiterMapperCollector(collector, mapper)
        upstream.collect(mapperCollector)
    }

    private class LimiterMapperCollector(
        private val collector: FlowCollector<Limiter>,
        private val mapper: LimiterRepository,
    ) : FlowCollector<ByteArray> {
        /**
         * Needs at least ten bytes, or indexing throws. Byte 4 is paired with a zero byte as the
         * second bytesToShort argument.
         */
        override suspend fun emit(value: ByteArray) {
            collector.emit(
                Limiter(
                    value[3],
                    ByteUtils.bytesToShort(value[4], 0.toByte()),
                    ByteUtils.bytesToShort(value[5], value[6]),
                    ByteUtils.bytesToShort(value[7], value[8]),
                    value[9],
                )
            )
        }
    }
}
