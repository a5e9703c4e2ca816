/*
 * Maps each message from PhaseWatcher to a Phase and emits it downstream, producing one Phase per
 * message in the order received.
 */
package app.device.decode

import device.dsp.Phase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhaseMapper(
  private val upstream: PhaseWatcher,
  private val mapper: OutputChannel,
) : Flow<Phase> {

  override suspend fun collect(
    collector: FlowCollector<Phase>,
  ) {

    upstream.collect(
      PhaseMapCollector(
        collector,
        mapper,
      ),
    )
  }

  private class PhaseMapCollector(
    private val downstream: FlowCollector<Phase>,
    private val mapper: OutputChannel,
  ) : FlowCollector<ByteArray> {

    override suspend fun emit(
      value: ByteArray,
    ) {

      // Only indexes 3 and 4 are used, and they are passed as raw signed bytes, so each message
      // needs at least five bytes.
      val phase =
        Phase(
          value[3],
          value[4],
        )

      downstream.emit(
        phase,
      )
    }
  }
}
