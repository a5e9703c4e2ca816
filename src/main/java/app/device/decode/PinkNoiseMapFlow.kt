/*
 * Maps upstream byte messages to PinkNoiseSettings: on collect it wraps the collector in a
 * PinkNoiseMapper with the given parser, which decodes and emits one settings object per message.
 */
package app.device.decode

import device.dsp.PinkNoiseSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<PinkNoiseSettings> that maps Flow<ByteArray> to Settings Objects.
 */
class PinkNoiseMapFlow(
    private val upstream: Flow<ByteArray>,
    private val parser: ConfigChannel
) : Flow<PinkNoiseSettings> {

    override suspend fun collect(collector: FlowCollector<PinkNoiseSettings>) =
        upstream.collect(PinkNoiseMapper(collector, parser))
}
