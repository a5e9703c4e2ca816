package app.bluetooth

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoRepositoryTest {
    private val repository: OadFlagState = GlobalContext.get().get()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Turns demo mode on and waits until the demo device is connected. */
    private fun enableDemo(): Unit = runBlocking {
        repository.setEnabled(true)
        withTimeout(5_000) { repository.getState().first { it == AudioProcessorEvent.Initialized } }
        Unit
    }

    /** Sends one request and returns the frame the demo device answers on the data flow. */
    private fun answer(type: RequestType, address: Int, length: Int, payload: ByteArray): ByteArray = runBlocking {
        withTimeout(5_000) {
            val frame = async(start = CoroutineStart.UNDISPATCHED) { repository.getOadData().first() }
            AudioProcessor.PacketSender.send(repository, type, address, length, payload)
            frame.await()
        }
    }

    @Test
    fun demoDeviceAnswersAWriteWithResponseWithTheFrameAndReadsItBack() {
        enableDemo()
        val expected = ByteArray(20).also {
            it[0] = RequestType.REQUEST_WRITE_WITH_RESPONSE.ordinal.toByte(); it[1] = 0x0F; it[2] = 2; it[3] = 4; it[4] = 1
        }
        assertArrayEquals(expected, answer(RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x0F, 2, byteArrayOf(4, 1)))
        // A read answers with the last frame that was written, as it was stored.
        assertArrayEquals(expected, answer(RequestType.REQUEST_READ, 0x0F, 2, ByteArray(2)))
    }

    /** An empty answer would reach every record filter, which reads its location byte (index 1). */
    @Test
    fun aRecordNeverWrittenIsNotAnswered() {
        enableDemo()
        val frame = runBlocking {
            withTimeoutOrNull(1_000) {
                val frame = async(start = CoroutineStart.UNDISPATCHED) { repository.getOadData().first() }
                AudioProcessor.PacketSender.send(repository, RequestType.REQUEST_READ, 0x10, 7, ByteArray(7))
                frame.await()
            }
        }
        assertEquals(null, frame)
    }
}
