/*
 * Passes on unchanged only messages whose byte at index 1 is 0x17, which is the stream PhaseMapper
 * consumes.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhaseWatcher(
  private val upstream: Flow<ByteArray>,
) : Flow<ByteArray> {

  override suspend fun collect(
    collector: FlowCollector<ByteArray>,
  ) {

    upstream.collect(
      PhaseFilterCollector(
        collector,
      ),
    )
  }

  private class PhaseFilterCollector(
    private val downstream: FlowCollector<ByteArray>,
  ) : FlowCollector<ByteArray> {

    override suspend fun emit(
      value: ByteArray,
    ) {

      // Other values are dropped silently, and a message shorter than two bytes throws.
      if (value[1].toInt() == 0x17) {
        downstream.emit(value)
      }
    }
  }
}
