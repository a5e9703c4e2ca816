/*
 * Turns each message from RouterFilterFlow into a RouterState built from the bytes at indexes 3
 * and 4, so a message needs at least five bytes or the indexing throws. Each collect call wraps
 * the downstream collector and runs the filtered upstream through it.
 */
package app.device.decode

import device.dsp.RouterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouterMapFlow(
    private val upstream: RouterFilterFlow,
    private val mapper: PairChannel
) : Flow<RouterState> {
    class RouterMapCollector(
        private val downstream: FlowCollector<RouterState>,
        private val mapper: PairChannel
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            downstream.emit(RouterState(value[3], value[4]))
        }
    }

    override suspend fun collect(collector: FlowCollector<RouterState>) {
        upstream.collect(RouterMapCollector(collector, mapper))
    }
}
