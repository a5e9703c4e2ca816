/*
 * Filters a byte-array flow so that only messages with 0x1C at index 1 reach the collector, and
 * PasswordMapper decodes only those messages.
 */
package app.device.decode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordWatcher(
  private val upstream: Flow<ByteArray>,
) : Flow<ByteArray> {

  override suspend fun collect(
    collector: FlowCollector<ByteArray>,
  ) {

    upstream.collect(
      PasswordFilterCollector(
        collector,
      ),
    )
  }

  private class PasswordFilterCollector(
    private val downstream: FlowCollector<ByteArray>,
  ) : FlowCollector<ByteArray> {

    override suspend fun emit(
      value: ByteArray,
    ) {

      // Matching messages pass through unchanged, and a message shorter than two bytes throws.
      if (value[1].toInt() == 0x1C) {
        downstream.emit(value)
      }
    }
  }
}
