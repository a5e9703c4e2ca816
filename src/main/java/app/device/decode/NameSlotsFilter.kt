/*
 * Forwards to the wrapped collector only messages whose byte at index 1 is 0x23; all others are
 * dropped.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector

class NameSlotsFilter(
  private val downstream: FlowCollector<ByteArray>,
) : FlowCollector<ByteArray> {

  override suspend fun emit(
    value: ByteArray,
  ) {

    if (value[1].toInt() == 0x23) {
      downstream.emit(value)
    }
  }
}
