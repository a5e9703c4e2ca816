/*
 * Filters a byte-array flow, passing on unchanged only messages whose byte at index 1 lies in
 * 0x0B..0x0E.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrossoverWatcher(
  private val upstream: Flow<ByteArray>,
) : Flow<ByteArray> {

  override suspend fun collect(
    collector: FlowCollector<ByteArray>,
  ) {

    upstream.collect(
      CrossoverFilterCollector(
        collector,
      ),
    )
  }

  private class CrossoverFilterCollector(
    private val downstream: FlowCollector<ByteArray>,
  ) : FlowCollector<ByteArray> {

    override suspend fun emit(
      value: ByteArray,
    ) {

      // For example, 0x0C passes and 0x0F is dropped; a message shorter than two bytes throws
      // here.
      if (value[1].toInt() in 0x0B..0x0E) {
        downstream.emit(value)
      }
    }
  }
}
