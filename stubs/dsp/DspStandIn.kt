/*
 * STAND-IN FOR THE DSP DEVICE. Not app code: test-side code that plays the far end of the app's
 * Bluetooth link under Robolectric 4.18.1. It advertises the DSP service with a name, takes the
 * BluetoothGatt that the app's connectGatt creates, offers the DSP and TI OAD services, answers
 * the 0x0428 device info read from settable firmware type and versions, and keeps a record table:
 * a write stores the record, a write with response and a read notify the stored record on 0x0429;
 * a record never set is a zeroed frame of its length with its location byte. It also plays the far
 * end of the TI OAD exchange (see oad below); it holds no firmware and checks only what a device
 * can know: the image length that the header it was sent gives.
 */
package dsp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import app.bluetooth.RequestType
import gatt.GattCharacteristics
import java.util.UUID
import java.util.concurrent.Executors
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

class DspStandIn(val name: String = "STX DSP", val address: String = "00:11:22:33:44:55") {
    /** Device info (0x0428), one byte each; a normal device by default. */
    var stxFirmwareType = 2
    var stxFirmwareVersion = 9
    var stxStackVersion = 1
    var srcFirmwareType = 1
    var srcFirmwareVersion = 1
    var dspFirmwareType = 1
    var dspFirmwareVersion = 5

    /** The stored request frames by record address. */
    val records = mutableMapOf<Int, ByteArray>()

    /** Every frame written to the data characteristic, in the order it arrived. */
    val frames = java.util.concurrent.CopyOnWriteArrayList<ByteArray>()

    /** OAD: the block size it answers, its chip id (8 = CC2640R2F), how many blocks it asks for before it goes silent. */
    var oadBlockSize = 20
    var oadChipId = 8
    var oadBlocksBeforeStall = Int.MAX_VALUE

    /** OAD: the image header written to image identify, and every image block written, in the order they arrived. */
    var oadHeader: ByteArray? = null
    val oadBlocks = java.util.concurrent.CopyOnWriteArrayList<ByteArray>()
    private var oadNextBlock = 0L

    private val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private val answers = Executors.newSingleThreadExecutor()
    private val oadLater = Executors.newSingleThreadScheduledExecutor()
    private var gatt: BluetoothGatt? = null
    private var callback: BluetoothGattCallback? = null

    /** Sets a record as the device would answer it: `[0, address, length, payload]`. */
    fun setRecord(address: Int, payload: ByteArray) {
        records[address] = ByteArray(20).also { it[1] = address.toByte(); it[2] = payload.size.toByte(); payload.copyInto(it, 3) }
    }

    /** Puts the advertisement where the next scan finds it, and takes the connections to the device. */
    fun advertise() {
        Shadow.extract<ShadowBluetoothDevice>(device).setName(name)
        Shadow.extract<ShadowBluetoothDevice>(device).setGattConnectionInterceptor(::accept)
        val uuid = UUID.fromString(GattCharacteristics.SERVICE_UUID)
        val uuidBytes = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val nameBytes = name.toByteArray()
        val advertising = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuidBytes + byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        // Every scan finds this one result with a fixed RSSI of -50, while a real device's RSSI
        // changes with distance and it advertises again and again.
        val result = ScanResult(device, ScanRecord.parseFromBytes(advertising), -50, System.nanoTime())
        Shadow.extract<ShadowBluetoothLeScanner>(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(result)
    }

    private fun accept(newGatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(newGatt)
        gatt = newGatt
        callback = shadow.gattCallback
        shadow.setGattCallback(Listener(shadow.gattCallback))
        val info = bytes(stxFirmwareType, stxFirmwareVersion, stxStackVersion, srcFirmwareType, srcFirmwareVersion, dspFirmwareType, dspFirmwareVersion)
        val dspService = service(GattCharacteristics.SERVICE_UUID)
        // The device info value is set once, when the link is accepted, so changing the firmware
        // fields afterwards has no effect until the app connects again. A real device also reports
        // new versions only after it restarts.
        dspService.addCharacteristic(characteristic(shadow, GattCharacteristics.INFO_UUID, PROPERTY_READ).also { it.value = info })
        dspService.addCharacteristic(characteristic(shadow, GattCharacteristics.DATA_UUID, PROPERTY_WRITE or PROPERTY_NOTIFY))
        dspService.addCharacteristic(characteristic(shadow, GattCharacteristics.BATTERY_UUID, PROPERTY_NOTIFY))
        val oadService = service("F000FFC0-0451-4000-B000-000000000000")
        oadService.addCharacteristic(characteristic(shadow, GattCharacteristics.oadImageNotify.characteristicUuid.toString(), PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE or PROPERTY_NOTIFY))
        oadService.addCharacteristic(characteristic(shadow, GattCharacteristics.oadImageBlockRequest.characteristicUuid.toString(), PROPERTY_WRITE_NO_RESPONSE or PROPERTY_NOTIFY))
        oadService.addCharacteristic(characteristic(shadow, GattCharacteristics.oadImageControl.characteristicUuid.toString(), PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE or PROPERTY_NOTIFY))
        shadow.addDiscoverableService(dspService)
        shadow.addDiscoverableService(oadService)
        // The link comes up once connectGatt has returned to the app.
        answers.execute { shadow.notifyConnection(address) }
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    private fun service(uuid: String) = BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)

    private fun characteristic(shadow: ShadowBluetoothGatt, uuid: String, properties: Int) =
        BluetoothGattCharacteristic(UUID.fromString(uuid), properties, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).also {
            if (properties and PROPERTY_NOTIFY != 0) {
                it.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
                shadow.allowCharacteristicNotification(it)
            }
        }

    /** Sends a notification of [value] on the characteristic [uuid] of the connected device. */
    fun notify(uuid: String, value: ByteArray) {
        val gatt = gatt ?: return
        val characteristic = gatt.services.flatMap { it.characteristics }.first { it.uuid == UUID.fromString(uuid) }
        answers.execute {
            callback?.onCharacteristicChanged(gatt, characteristic, value)
        }
    }

    /** A request frame written to the data characteristic: stores writes, answers reads and writes with response. */
    private fun request(frame: ByteArray) {
        frames += frame.copyOf()
        if (frame.size < 3) return
        val address = frame[1].toInt() and 0xFF
        when (frame[0].toInt()) {
            RequestType.REQUEST_WRITE.ordinal -> store(address, frame)
            RequestType.REQUEST_WRITE_WITH_RESPONSE.ordinal -> {
                store(address, frame)
                notify(GattCharacteristics.DATA_UUID, records.getValue(address))
            }
            RequestType.REQUEST_READ.ordinal ->
                notify(GattCharacteristics.DATA_UUID, records[address] ?: ByteArray(20).also { it[1] = frame[1]; it[2] = frame[2] })
        }
    }

    /**
     * Keeps a written record. The router's (0x0F) holds the two-bit sources of all four outputs in
     * payload byte 1; a write `[bit offset, source]` sets the bits of one output.
     */
    private fun store(address: Int, frame: ByteArray) {
        val record = frame.copyOf(20)
        if (address == 0x0F) {
            val at = frame[3].toInt()
            val sources = records[address]?.get(4)?.toInt() ?: 0
            record[4] = (sources and (3 shl at).inv() or ((frame[4].toInt() and 3) shl at)).toByte()
        }
        records[address] = record
    }

    /**
     * The TI OAD target: on the control point `[01]` → `[01, block size LE16]`, `[10]` → `[10, chip, 0, 0]`,
     * `[03]` (after a header) → a request for block 0, `[04]` → `[04, 00]`; a 22-byte header on image identify →
     * status 0 on image identify, other lengths status 1; each block `[n LE32, data]` on image block → a request
     * `[12, 00, next LE32]` on the control point, or `[12, 14]` once the blocks hold the header's image length.
     * Answers go out a little after the write, as a device's do.
     */
    private fun oad(uuid: String, value: ByteArray) {
        val control = GattCharacteristics.oadImageControl.characteristicUuid.toString()
        val identify = GattCharacteristics.oadImageNotify.characteristicUuid.toString()
        when {
            uuid.equals(control, true) -> when (value.firstOrNull()?.toInt()) {
                0x01 -> oadAnswer(control, bytes(0x01, oadBlockSize and 0xFF, oadBlockSize shr 8))
                0x10 -> oadAnswer(control, bytes(0x10, oadChipId, 0, 0))
                0x03 -> if (oadHeader != null) oadRequest(0)
                0x04 -> oadAnswer(control, bytes(0x04, 0))
            }
            uuid.equals(identify, true) -> {
                oadHeader = value.copyOf()
                // Only the header's length is checked here. A real TI OAD target also checks the
                // header's contents before it accepts an image.
                oadAnswer(identify, bytes(if (value.size == 22) 0 else 1))
            }
            uuid.equals(GattCharacteristics.oadImageBlockRequest.characteristicUuid.toString(), true) && value.size > 4 -> {
                oadBlocks += value.copyOf()
                if (le32(value, 0) == oadNextBlock) oadNextBlock++
                val length = oadHeader?.let { le32(it, 14) } ?: 0
                // Completion status 14 is sent as soon as the number of blocks times (block size −
                // 4) reaches the header's length, with no CRC check of the image as a real TI OAD
                // target makes. For example, with 20-byte blocks and a 100-byte image, it is sent
                // after block 6, since 7 × 16 = 112.
                if (oadNextBlock * (oadBlockSize - 4) >= length) oadAnswer(control, bytes(0x12, 14)) else oadRequest(oadNextBlock)
            }
        }
    }

    private fun oadRequest(block: Long) {
        if (block >= oadBlocksBeforeStall) return
        oadNextBlock = block
        oadAnswer(GattCharacteristics.oadImageControl.characteristicUuid.toString(),
            bytes(0x12, 0, block.toInt() and 0xFF, (block shr 8).toInt() and 0xFF, (block shr 16).toInt() and 0xFF, (block shr 24).toInt() and 0xFF))
    }

    private fun oadAnswer(uuid: String, value: ByteArray) {
        // Every answer goes out after a fixed 20 ms, while a real device's answer time varies.
        oadLater.schedule({ notify(uuid, value) }, 20, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun le32(bytes: ByteArray, at: Int) =
        (0..3).fold(0L) { sum, i -> sum or ((bytes[at + i].toLong() and 0xFF) shl (8 * i)) }

    /** Kable's callback, which the stand-in sees first to answer the request frames written to it. */
    private inner class Listener(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val frame = characteristic.value
            app.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid == UUID.fromString(GattCharacteristics.DATA_UUID)) request(frame)
            else oad(characteristic.uuid.toString(), frame)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        @Deprecated("") override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, value, status)
        @Deprecated("") override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
            app.onCharacteristicChanged(gatt, characteristic)
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) =
            app.onCharacteristicChanged(gatt, characteristic, value)
        @Deprecated("") override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorRead(gatt, descriptor, status)
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int, value: ByteArray) =
            app.onDescriptorRead(gatt, descriptor, status, value)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(gatt, status)
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyRead(gatt, txPhy, rxPhy, status)
        override fun onServiceChanged(gatt: BluetoothGatt) = app.onServiceChanged(gatt)
    }

    private companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")
    }
}
