/*
 * Flow that, on each collect, routes upstream messages through a DelayFilter wrapping the given
 * collector, so only messages of type 0x16 reach it.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<ByteArray> for Delay messages which filters byteArrays.
 */
class DelayFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) =
        upstream.collect(DelayFilter(collector))
}
