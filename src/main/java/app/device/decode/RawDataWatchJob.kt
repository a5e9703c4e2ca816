/*
 * Groups raw packets from outer.processor.getOadData() by their byte-1 id, logs each one, and
 * emits the latest packet for each id as a list.
 */
package app.device.decode

import kotlinx.coroutines.flow.FlowCollector
import logging.DebugLog

class RawDataWatchJob(
    private val outer: SaveLoadMobileInteractorImpl
) {
    suspend fun collect(collector: FlowCollector<List<ByteArray>>) {
        DebugLog.log { "watchGetData" }
        // New on each collect call. It keeps first-arrival order, so a repeated id replaces its
        // bytes but keeps its place in the list.
        val map = mutableMapOf<Byte, ByteArray>()

        outer.processor.getOadData().collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                DebugLog.log(RawDataEvent(value))
                val byte = value[1]
                map[byte] = value
                // emit the stored packets whenever 21 distinct ids are present
                if (map.size == 0x15) {
                    // The size test is exact: while 21 ids are stored, each packet re-emits all of
                    // them, and after a 22nd distinct id nothing more is emitted.
                    collector.emit(
                        map.toList().map { it.second }
                    )
                }
            }
        })
    }
}
