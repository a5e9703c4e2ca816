/*
 * Turns upstream messages into RemoteOutSettings by collecting them through a RemoteOutMapper
 * around the caller's collector. Nothing is filtered here, so the upstream must carry only remote
 * out messages, such as the output of RemoteOutFilterFlow.
 */
package app.device.decode

import device.dsp.RemoteOutSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps remote out messages to settings objects.
 */
class RemoteOutMapFlow(
    private val upstream: Flow<ByteArray>,
    private val parser: StateChannel
) : Flow<RemoteOutSettings> {

    override suspend fun collect(collector: FlowCollector<RemoteOutSettings>) =
        upstream.collect(RemoteOutMapper(collector, parser))
}
