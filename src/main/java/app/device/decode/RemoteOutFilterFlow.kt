/*
 * Flow that wraps each collector in a RemoteOutFilter before collecting upstream, so collectors
 * see only 0x25 messages.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteOutFilterFlow(
    private val upstream: Flow<ByteArray>
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) =
        upstream.collect(RemoteOutFilter(collector))
}
