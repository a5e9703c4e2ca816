package app.device.decode

import device.dsp.Battery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util.ByteUtils

class BatteryFlow(
    private val upstream: Flow<ByteArray>,
    private val mapper: LevelRepository
) : Flow<Battery> {
    /**
     * Each collect call starts a new upstream collection, so every collector gets its own pass
     * over the packets.
     */
    override suspend fun collect(collector: FlowCollector<Battery>) {
        upstream.collect(BatteryFlowCollector(collector, mapper))
    }

    private class BatteryFlowCollector(
        private val collector: FlowCollector<Battery>,
        private val mapper: LevelRepository,
    ) : FlowCollector<ByteArray> {
        /**
         * Needs at least two bytes; a shorter packet throws instead of being skipped. Bytes 0 and
         * 1 are passed to bytesToShort in that order.
         */
        override suspend fun emit(value: ByteArray) {
            collector.emit(
                Battery(
                    ByteUtils.bytesToShort(value[0], value[1])
                )
            )
        }
    }
}
