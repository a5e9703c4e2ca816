/*
 * Turns the messages from GraphicEqualizerFilterFlow into GraphicEqualizer objects, one per
 * message, with no further checks. Each collect call wraps the downstream collector in a
 * GraphicEqualizerMapCollector and runs the filtered upstream through it.
 */
package app.device.decode

import device.dsp.GraphicEqualizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GraphicEqualizerMapFlow(
    private val upstream: GraphicEqualizerFilterFlow,
    private val mapper: ScheduleChannel
) : Flow<GraphicEqualizer> {
    class GraphicEqualizerMapCollector(
        private val downstream: FlowCollector<GraphicEqualizer>,
        private val mapper: ScheduleChannel
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Seventeen consecutive bytes, at indexes 3 through 19, become the constructor
            // arguments in array order. A message therefore needs at least 20 bytes, or the
            // indexing throws.
            downstream.emit(
                GraphicEqualizer(
                    value[3], value[4], value[5], value[6], value[7], value[8], value[9], value[10], value[11],
                    value[12], value[13], value[14], value[15], value[16], value[17], value[18], value[19]
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<GraphicEqualizer>) {
        upstream.collect(GraphicEqualizerMapCollector(collector, mapper))
    }
}
