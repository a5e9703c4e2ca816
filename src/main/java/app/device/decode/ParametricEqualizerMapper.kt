/*
 * Turns each byte message from the equalizer filter into a ParametricEqualizer and emits it
 * downstream in arrival order. Each collect call wraps the caller's collector in a new inner
 * collector, so no state is shared between collections.
 */
package app.device.decode

import app.util.ByteUtils
import device.dsp.ParametricEqualizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParametricEqualizerMapper(
  private val upstream: EqualizerFilter,
  private val mapper: ParametricEqualizerRepository,
) : Flow<ParametricEqualizer> {

  override suspend fun collect(
    collector: FlowCollector<ParametricEqualizer>,
  ) {

    upstream.collect(
      ParametricEqualizerCollector(
        collector,
        mapper,
      ),
    )
  }

  private class ParametricEqualizerCollector(
    private val downstream: FlowCollector<ParametricEqualizer>,
    private val mapper: ParametricEqualizerRepository,
  ) : FlowCollector<ByteArray> {

    /**
     * Only indexes 3 through 7 are read, so each message needs at least eight bytes, and bytes 0
     * to 2 are ignored.
     */
    override suspend fun emit(
      value: ByteArray,
    ) {

      // Bytes 4 and 5 together hold a single two-byte value
      val parametricEqualizer =
        ParametricEqualizer(
          value[3],
          ByteUtils.bytesToShort(
            value[4],
            value[5],
          ),
          value[6],
          value[7],
        )

      downstream.emit(
        parametricEqualizer,
      )
    }
  }
}
