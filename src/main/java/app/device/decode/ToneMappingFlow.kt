/*
 * Turns a flow of raw byte packets into a flow of ToneSettings. Each collect wraps the downstream
 * collector in a private collector that decodes every packet as it arrives and passes the result
 * on at once.
 */
package app.device.decode

import app.util.ByteUtils
import device.dsp.ToneSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToneMappingFlow(
    private val upstream: Flow<ByteArray>,
    private val interactor: ModeChannel,
) : Flow<ToneSettings> {

    override suspend fun collect(collector: FlowCollector<ToneSettings>) {
        // Collection is cold, so each collect call runs upstream again with a fresh decoding
        // collector.
        upstream.collect(ToneMappingCollector(collector, interactor))
    }

    private class ToneMappingCollector(
        private val collector: FlowCollector<ToneSettings>,
        private val interactor: ModeChannel,
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {
            val data = value
            // Byte 3 gives the type, bytes 4 and 5 are joined into the frequency, bytes 6 and 7
            // into the gain, and byte 8 gives the status. Any array shorter than nine bytes throws
            // ArrayIndexOutOfBoundsException.
            val tone =
                ToneSettings(
                    type = data[3],
                    frequency = ByteUtils.bytesToShort(data[4], data[5]),
                    gain = ByteUtils.bytesToShort(data[6], data[7]),
                    status = data[8],
                )
            collector.emit(tone)
        }
    }
}
