/*
 * Listens on the connection's data flow through SaveLoadMessageFilter and emits true to the caller
 * whenever a filtered message has 0x01 at index 3.
 */
package app.device.decode

import logging.DebugLog
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SaveLoadProcessorInteractorImpl.watchLoadSlot(
  collector: FlowCollector<Boolean>,
) {

  DebugLog.log {
    "watchLoadSlot"
  }

  connection.getOadData().collect(
    SaveLoadMessageFilter(
      LoadSlotCollector(
        collector,
      ),
    ),
  )
}

private class LoadSlotCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<ByteArray> {

  override suspend fun emit(
    value: ByteArray,
  ) {

    DebugLog.log {
      "loadSlot"
    }

    // Any other value emits nothing, so false is never emitted.
    if (value[3].toInt() == 0x01) {
      collector.emit(true)
    }
  }
}
