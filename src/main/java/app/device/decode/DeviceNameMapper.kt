/*
 * Turns the packets let through by DeviceNameFilter into DeviceName values, one per packet of at
 * least four bytes. The text from offset 3 is decoded as UTF-8 and emitted together with byte 3.
 */
package app.device.decode

import device.dsp.DeviceName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameMapper(
    private val upstream: DeviceNameFilter,
    private val mapper: AccessChannel
) : Flow<DeviceName> {
    override suspend fun collect(collector: FlowCollector<DeviceName>) {
        upstream.collect(DeviceNameMapperCollector(collector, mapper))
    }

    private class DeviceNameMapperCollector(
        private val collector: FlowCollector<DeviceName>,
        private val mapper: AccessChannel
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // A packet of three bytes or fewer has no room for a name and is dropped without
            // emitting.
            if (value.size <= 3) {
                return
            }
            // The first name byte is also the first DeviceName argument; for a name starting with
            // 'A' it is 0x41.
            val byte = value[3]
            // name runs from offset 3 up to the next zero byte, or to the end of the packet
            var end = 3
            while (end < value.size && value[end] != 0x0.toByte()) {
                end++
            }
            val name = String(
                value.copyOfRange(3, end),
                Charsets.UTF_8
            )
            collector.emit(
                DeviceName(
                    byte,
                    name
                )
            )
        }
    }


}
