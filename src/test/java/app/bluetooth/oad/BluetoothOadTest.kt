/*
 * Drives BluetoothOad through a whole firmware transfer against a fake link that the tests feed by
 * hand. Each step takes a write the OAD class makes from the channel, then emits the answer on the
 * matching flow: block size, device type, the header verdict, block requests and completion. The
 * checks cover the header bytes picked from the image, a block's contents, the progress values,
 * the final state, and the halt after a rejected header.
 */
package app.bluetooth.oad

import android.net.Uri
import app.bluetooth.OadFlagState
import com.juul.kable.Characteristic
import gatt.GattCharacteristics
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The repository as the OAD class uses it: notifications the test feeds, writes it records. */
private class FakeLink(real: OadFlagState) : OadFlagState by real {
    val identify = MutableSharedFlow<ByteArray>()
    val control = MutableSharedFlow<ByteArray>()
    /**
     * Unlimited, so writeData never suspends; writes wait here in order until nextWrite takes
     * them.
     */
    val writes = Channel<Pair<Characteristic, ByteArray>>(Channel.UNLIMITED)
    /**
     * The OAD class reads its control data from the identify flow and its payload data from the
     * control flow. Neither flow replays, so an emit reaches only collectors already subscribed.
     */
    override fun getControlData() = identify
    override fun getPayloadData() = control
    override fun getTxData() = emptyFlow<ByteArray>()
    override suspend fun startAudio() {}
    override suspend fun writeData(characteristic: Characteristic, data: ByteArray) {
        writes.send(characteristic to data)
    }
}

@RunWith(RobolectricTestRunner::class)
class BluetoothOadTest {
    /**
     * Wraps the real repository, taken before the override below, so calls that are not overridden
     * still reach it.
     */
    private val link = FakeLink(GlobalContext.get().get())
    private val oad: BluetoothOad = link.let { fake ->
        loadKoinModules(module { single<OadFlagState> { fake } })
        // Resolved only after the module binds the fake; Kotlin initializes these properties in
        // the order they are declared.
        GlobalContext.get().get()
    }
    // With block size 20 each block carries 16 image bytes: three blocks (16, 16, 8).
    private val image = ByteArray(40) { (it + 1).toByte() }

    @After
    fun stop() {
        oad.finish()
        GlobalContext.stopKoin()
    }

    private suspend fun nextWrite() = withTimeout(5_000) { link.writes.receive() }

    /** Answers block size (20) and device type, loads the image and returns the header written on identify. */
    private suspend fun sendHeader(): ByteArray {
        oad.initializeProgrammingOnDevice()
        assertArrayEquals(byteArrayOf(1), nextWrite().second)
        // The answer echoes command 1, then 20 and 0, giving block size 20.
        link.control.emit(byteArrayOf(1, 20, 0))
        assertArrayEquals(byteArrayOf(0x10), nextWrite().second)
        link.control.emit(byteArrayOf(0x10, 8, 0, 0))
        withTimeout(5_000) { oad.stateFlow.first { it == OadState.ClientReady } }
        val file = File.createTempFile("image", ".bin").apply { writeBytes(image) }
        oad.loadImageFromUri(Uri.fromFile(file).toString())
        val (characteristic, header) = nextWrite()
        assertEquals(GattCharacteristics.oadImageNotify, characteristic)
        return header
    }

    @Test
    fun updateSendsTheHeaderAndEachRequestedBlockThenCompletes(): Unit = runBlocking {
        // id [0..7], bim and meta version [12], [13], image info [16..19], length [24..27], software version [32..35]
        val expected = image.copyOfRange(0, 8) + image[12] + image[13] + image.copyOfRange(16, 20) +
            image.copyOfRange(24, 28) + image.copyOfRange(32, 36)
        assertArrayEquals(expected, sendHeader())
        link.identify.emit(byteArrayOf(0))
        // A 0 on identify accepts the header, after which the OAD class writes 3.
        assertArrayEquals(byteArrayOf(3), nextWrite().second)

        // Subscribed before the block request so the first progress value is not missed; take(2)
        // ends the collection after two values.
        val progress = async(start = CoroutineStart.UNDISPATCHED) { oad.progressState.take(2).toList() }
        // 0x12, a 0, then block number 1 as the four bytes 1, 0, 0, 0, which also open the block
        // sent back.
        link.control.emit(byteArrayOf(0x12, 0, 1, 0, 0, 0))
        val (characteristic, block) = nextWrite()
        assertEquals(GattCharacteristics.oadImageBlockRequest, characteristic)
        // Four number bytes and sixteen image bytes, 20 in all: block 1 starts at offset 16, so it
        // holds values 17 to 32.
        assertArrayEquals(byteArrayOf(1, 0, 0, 0) + image.copyOfRange(16, 32), block)
        delay(100) // the device reports the download complete only after the block arrived
        link.control.emit(byteArrayOf(0x12, 14))
        // The test expects 33 after block 1 of three, then 100 once 0x12 and 14 arrive, although
        // blocks 0 and 2 were never requested.
        assertEquals(listOf(33, 100), withTimeout(5_000) { progress.await() })

        assertArrayEquals(byteArrayOf(4), nextWrite().second)
        link.control.emit(byteArrayOf(4, 0))
        withTimeout(5_000) { oad.stateFlow.first { it == OadState.ClientCompleteFeedbackOK } }
    }

    @Test
    fun aRejectedHeaderGivesTheFailedStateAndNoTransfer(): Unit = runBlocking {
        sendHeader()
        link.identify.emit(byteArrayOf(1))
        withTimeout(5_000) { oad.stateFlow.first { it == OadState.ClientHeaderFailed } }
        // Half a second with no write shows that neither command 3 nor a block follows the
        // rejection.
        assertNull(withTimeoutOrNull(500) { link.writes.receive() })
    }
}
