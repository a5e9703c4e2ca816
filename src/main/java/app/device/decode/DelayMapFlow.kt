/*
 * On collect, feeds upstream messages into a DelayMapper that wraps the downstream collector,
 * yielding one Delay per message, with the parser handed through to it.
 */
package app.device.decode

import device.dsp.Delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<Delay> mapper class.
 */
class DelayMapFlow(
    private val upstream: Flow<ByteArray>,
    private val parser: SettingChannel
) : Flow<Delay> {

    override suspend fun collect(collector: FlowCollector<Delay>) =
        upstream.collect(DelayMapper(collector, parser))
}
