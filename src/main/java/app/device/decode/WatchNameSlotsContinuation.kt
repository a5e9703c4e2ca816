/*
 * Collects slot-name messages from the connection through NameSlotsFilter, fills one NameSlots
 * instance with two names, and emits that instance to the caller. The store is created once per
 * watchNameSlots call and is shared by every message of that collection.
 */
package app.device.decode

import logging.DebugLog
import device.dsp.NameSlots
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SaveLoadProcessorInteractorImpl.watchNameSlots(
  collector: FlowCollector<NameSlots>,
) {

  DebugLog.log {
    "watchGetNameSlots"
  }

  val store =
    NameSlots(
    )

  connection.getOadData().collect(
    NameSlotsFilter(
      NameSlotsCollector(
        store,
        collector,
      ),
    ),
  )
}

private class NameSlotsCollector(
  private val store: NameSlots,
  private val collector: FlowCollector<NameSlots>,
) : FlowCollector<ByteArray> {

  override suspend fun emit(
    value: ByteArray,
  ) {

    DebugLog.log {
      value.contentToString()
    }

    if (value[3].toInt() ==
      0x02
    ) {

      // Each slot is written only the first time its message arrives, and a repeat for a filled
      // slot is ignored. copyOfRange(5, 14) takes the nine bytes at indexes 5 to 13.
      when {

        value[4].toInt() == 0x00 &&
          !store.isName1Set -> {

          store.name1 =
            value
              .copyOfRange(
                5,
                14,
              )
              .toString(Charsets.UTF_8)

          store.isName1Set = true
        }

        value[4].toInt() == 0x01 &&
          !store.isName2Set -> {

          store.name2 =
            value
              .copyOfRange(
                5,
                14,
              )
              .toString(Charsets.UTF_8)

          store.isName2Set = true
        }
      }

      // Emit only once both slot names have arrived
      if (store.isName1Set &&
        store.isName2Set
      ) {

        // Once both names are set, every later message with 0x02 at index 3 emits the same store
        // object again.
        collector.emit(
          store,
        )
      }
    }
  }
}
