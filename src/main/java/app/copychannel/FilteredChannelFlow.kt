/*
 * Wraps an upstream packet flow and passes on only the packets whose byte at index 1 is 34.
 * Collecting the wrapper collects the upstream once, through a filtering collector.
 */
package app.copychannel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the packets whose second byte is the copy channel command (0x22).
 */
internal class FilteredChannelFlow(private val upstream: Flow<ByteArray>) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(FilteringCollector(collector))
    }

    private class FilteringCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            (value as ByteArray).let {
                when {
                    // A packet shorter than two bytes throws here instead of being skipped.
                    it[1] == 34.toByte() -> {
                        downstream.emit(value)
                    }
                }
            }
        }

    }

}
