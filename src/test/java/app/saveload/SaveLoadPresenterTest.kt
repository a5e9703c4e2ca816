/*
 * Runs the save/load presenter's phone-side tasks against the demo device, writing and reading
 * device records directly through AudioProcessor.PacketSender. RecordingView keeps each view call
 * as text, and runMainUntil drives the main thread until an expected call appears. The single test
 * saves a setup, changes a record, loads the setup back, checks that the record is restored, lists
 * the setups and deletes one that was never saved.
 */
package app.saveload

import app.base.RecordingView
import app.base.enableDemo
import app.base.runMainUntil
import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The save/load presenter, created by Koin, against the demo device. */
@RunWith(RobolectricTestRunner::class)
class SaveLoadPresenterTest {
    /**
     * Field initialisers run in order, so the demo is enabled before the presenter is resolved and
     * attached.
     */
    private val repository: OadFlagState = enableDemo()
    private val recorder = RecordingView()
    private val presenter: SaveLoadPresenter = GlobalContext.get().get<SaveLoadPresenter>().also {
        it.attachView(recorder.view<SaveLoadViewMethods>())
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** The payload of the record at [address], as the device answers a read of it. */
    private fun record(address: Int): ByteArray = runBlocking {
        withTimeout(5_000) {
            // Collection starts before the read is sent, so the answer frame cannot go by before
            // first() is listening.
            val frame = async(start = CoroutineStart.UNDISPATCHED) { repository.getOadData().first() }
            AudioProcessor.PacketSender.send(repository, RequestType.REQUEST_READ, address, 0, ByteArray(0))
            // The answer carries the payload length at byte 2 and the payload from byte 3 on: a
            // frame [a, b, 2, 5, 1] yields [5, 1].
            frame.await().let { it.copyOfRange(3, 3 + it[2]) }
        }
    }

    private fun write(address: Int, payload: ByteArray) = runBlocking {
        AudioProcessor.PacketSender.send(repository, RequestType.REQUEST_WRITE, address, payload.size, payload)
    }

    @Test
    fun aSetupKeptOnThePhoneIsListedAndWritesItsRecordsBack() {
        // Every address from 0x05 to 0x1A except 0x15, 21 in all; each gets its own address and 1
        // as payload.
        val addresses = (0x05..0x1A) - 0x15
        addresses.forEach { write(it, byteArrayOf(it.toByte(), 1)) }
        // Each task is invoked with the coroutine scope it is launched in.
        presenter.mainScope.launch { SaveMobileTask(presenter, "rock", null)(this) }
        runMainUntil { "showSaveSuccessMessage()" in recorder.calls }

        // 0x05 is overwritten after saving, so only a load from the phone can bring back [5, 1].
        write(0x05, byteArrayOf(9, 9))
        presenter.mainScope.launch { LoadMobileTask(presenter, "rock", null)(this) }
        runMainUntil { "showLoadSuccessMessage()" in recorder.calls }
        assertArrayEquals(byteArrayOf(5, 1), record(0x05))

        presenter.retrieveLoadData()
        runMainUntil { recorder.calls.any { it.startsWith("showConfigList") } }
        // Only the one saved name, "rock", is listed.
        assertEquals("showConfigList([rock])", recorder.calls.last { it.startsWith("showConfigList") })
        // Removing a setup the phone does not hold fails like any other failed call.
        presenter.mainScope.launch { DeleteConfigTask(presenter, "jazz", null)(this) }
        runMainUntil { "showTryAgainMessage()" in recorder.calls }
    }
}
