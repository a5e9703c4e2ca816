/*
 * Turns each byte message from PasswordWatcher into a Password made of two 32-bit integers and one
 * trailing byte, and emits it downstream. Each collect call wraps the caller's collector and then
 * collects the watcher.
 */
package app.device.decode

import device.dsp.Password
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordMapper(
  private val upstream: PasswordWatcher,
  private val mapper: PasswordChannel,
) : Flow<Password> {

  override suspend fun collect(
    collector: FlowCollector<Password>,
  ) {

    upstream.collect(
      PasswordCollector(
        collector,
        mapper,
      ),
    )
  }

  private class PasswordCollector(
    private val downstream: FlowCollector<Password>,
    private val mapper: PasswordChannel,
  ) : FlowCollector<ByteArray> {

    /**
     * A message needs at least twelve bytes. Each fold masks a byte to 0..255 and shifts it left
     * by index times eight, so bytes 01 02 00 00 give 0x0201, which is 513. A last byte of 0x80 or
     * more makes the integer negative.
     */
    override suspend fun emit(
      value: ByteArray,
    ) {

      // Bytes 3..6 and 7..10 are little-endian integers
      val password =
        Password(

            byteArrayOf(
              value[3],
              value[4],
              value[5],
              value[6],
            ).let { bytes ->

              bytes.foldIndexed(
                0,
              ) { index, acc, byte ->

                acc or
                  (byte.toInt() and 0xFF shl index * 8)
              }
            },

            byteArrayOf(
              value[7],
              value[8],
              value[9],
              value[10],
            ).let { bytes ->

              bytes.foldIndexed(
                0,
              ) { index, acc, byte ->

                acc or
                  (byte.toInt() and 0xFF shl index * 8)
              }
            },

            value[11],
        )

      downstream.emit(
        password,
      )
    }
  }
}
