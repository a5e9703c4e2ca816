/*
 * Cold Flow of Crossover values: each collect wraps the downstream collector in a CrossoverMapper
 * and collects upstream through it, so every collection decodes afresh.
 */
package app.device.decode

import device.dsp.Crossover
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of Crossovers decoded from upstream messages.
 */
class CrossoverFlow(
    private val upstream: Flow<ByteArray>,
    private val parser: CrossoverRepository
) : Flow<Crossover> {

    override suspend fun collect(collector: FlowCollector<Crossover>) =
        upstream
            .collect(CrossoverMapper(collector, parser))
}
