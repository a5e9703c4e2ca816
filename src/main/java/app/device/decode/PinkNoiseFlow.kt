/*
 * Flow that, for each collect, routes upstream messages through a PinkNoiseFilter around the
 * collector, so only messages of type 0x1a remain.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<ByteArray> of Pink Noise messages.
 */
class PinkNoiseFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) =
        upstream.collect(PinkNoiseFilter(collector))
}
