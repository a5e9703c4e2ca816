package br.com.jalrolia.stx2436bt.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadDialogFragment
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadFragment
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentSaveLoadBinding
import dsp.DspStandIn
import gatt.GattCharacteristics
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J22–J26: the processor's memory slots, setups kept on the phone and the factory setup, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SaveLoadTest {
    private val dsp = DspStandIn()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun AppRun.screen(): FragmentSaveLoadBinding {
        val fragments = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }
        // The fragment lives in the nav host's child fragment manager, and waiting for its view
        // ensures its binding is set before the !! below.
        AppRun.idleUntil { fragments().any { it is SaveLoadFragment && it.view != null } }
        return fragments().filterIsInstance<SaveLoadFragment>().first().binding!!
    }

    private fun AppRun.tap(view: View) {
        view.performClick()
        AppRun.idle()
    }

    /** Waits for [done] as AppRun does, moving the main looper's clock on too: the slot calls wait 200 ms between requests. */
    private fun toastShows(text: Int, run: AppRun) = AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == run.activity.getString(text) }

    /** Frames written to the slots' address 0x23, from the payload on. */
    private fun slotRequests() = dsp.frames.filter { it[1].toInt() == 0x23 }.map { it.copyOfRange(3, 15).toList() }

    /**
     * Pads to 12 bytes so the result equals an entry of slotRequests; slotRequest(2, 0) gives 2, 0
     * and ten zeros. More than 12 bytes makes List throw on the negative size.
     */
    private fun slotRequest(vararg bytes: Int) = (bytes.map { it.toByte() } + List(12 - bytes.size) { 0.toByte() })

    /**
     * The device's answers naming its two memories, sent until the screen shows them: the stand-in answers a
     * name request `[2, slot]` with the request itself, so the names come before the request goes out.
     */
    private fun namesShow(slot1: TextView) = AppRun.idleUntil {
        listOf(0 to "MEM A", 1 to "MEM B").forEach { (slot, name) ->
            val frame = ByteArray(20).also { it[1] = 0x23; it[2] = 12; it[3] = 2; it[4] = slot.toByte() }
            name.toByteArray().copyInto(frame, 5)
            dsp.notify(GattCharacteristics.DATA_UUID, frame)
        }
        // The answers are re-sent on every pass until the app has asked and shown them. The wait
        // ends when slot 1's text starts with MEM A.
        slot1.text.startsWith("MEM A")
    }

    private fun AppRun.saveOnPhone(name: String) {
        tap(screen().includeSaveLoadSelect.buttonSaveLoadMobile)
        screen().includeSaveLoadSavemobileName.editNameSaveLoadSavemobileName.setText(name)
        tap(screen().includeSaveLoadSavemobileName.buttonSaveLoadSavemobileName)
    }

    private fun AppRun.phoneList(): RecyclerView {
        tap(screen().buttonSaveloadLoad)
        tap(screen().includeSaveLoadSelect.buttonSaveLoadMobile)
        return screen().includeSaveLoadLoadmobile.recyclerData as RecyclerView
    }

    private fun RecyclerView.names(): List<String> = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.device_name)!!.text.toString() }

    @Test
    fun savingToMemoryTwoShowsTheNamesThenWritesTheSlot() {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.tap(run.screen().includeSaveLoadSelect.buttonSaveLoadProcessor)
        assertTrue(namesShow(run.screen().includeSaveLoadSaveprocessor.textSlot1))
        assertTrue(run.screen().includeSaveLoadSaveprocessor.textSlot2.text.startsWith("MEM B"))
        // The first two frames to 0x23 are the name requests, slot 0 then slot 1.
        assertEquals(slotRequest(2, 0), slotRequests()[0])
        assertEquals(slotRequest(2, 1), slotRequests()[1])

        run.tap(run.screen().includeSaveLoadSaveprocessor.buttonSaveLoadMem2)
        assertTrue(toastShows(R.string.save_load_fragment_save_success, run))
        // Saving to memory two is code 0 on slot index 1, followed by that slot's current name as
        // character codes.
        assertEquals(slotRequest(0, 1, *"MEM B".map { it.code }.toIntArray()), slotRequests().last())
    }

    @Test
    fun loadingMemoryOneWritesItsLoadRequest() {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.tap(run.screen().buttonSaveloadLoad)
        run.tap(run.screen().includeSaveLoadSelect.buttonSaveLoadProcessor)
        assertTrue(namesShow(run.screen().includeSaveLoadLoadprocessor.textSlot1))

        run.tap(run.screen().includeSaveLoadLoadprocessor.buttonSaveLoadMem1)
        assertTrue(toastShows(R.string.save_load_fragment_load_success, run))
        // Loading memory one is code 1 on slot index 0.
        assertEquals(slotRequest(1, 0), slotRequests().last())
    }

    @Test
    fun loadingFromTheProcessorInDemoModeOnlyTellsTheUser() {
        val run = AppRun.demo().apply { open(R.id.saveLoadFragment) }
        run.tap(run.screen().buttonSaveloadLoad)
        run.tap(run.screen().includeSaveLoadSelect.buttonSaveLoadProcessor)
        // In demo mode the test checks only that the refusing toast appears.
        assertTrue(toastShows(R.string.save_load_fragment_demo, run))
    }

    @Test
    fun aSetupSavedOnThePhoneIsListed() {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.saveOnPhone("rock")
        assertTrue(toastShows(R.string.save_load_fragment_save_success, run))
        // Frames with byte 0 equal to 0 are the reads that saving on the phone makes, mapped to
        // their addresses.
        val reads = dsp.frames.filter { it[0].toInt() == 0 }.map { it[1].toInt() }
        // Every address from 0x05 to 0x1A except 0x15 must be read exactly once, since the sorted
        // list must match with no repeats.
        assertEquals((0x05..0x1A) - 0x15, reads.sorted())

        val list = run.phoneList()
        assertTrue(AppRun.idleUntil { list.names() == listOf("rock") })
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsRead() {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        val before = dsp.frames.size
        run.saveOnPhone("")
        assertTrue(toastShows(R.string.save_load_fragment_try_again, run))
        // An empty name sends no frame at all, so the frame count is unchanged.
        assertEquals(before, dsp.frames.size)
        val list = run.phoneList()
        // The list may not be bound yet, so the test waits for its adapter; with nothing saved it
        // holds zero items.
        assertTrue(AppRun.idleUntil { list.adapter != null })
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aSetupOnThePhoneIsLoadedBackToTheDevice() {
        dsp.setRecord(0x18, byteArrayOf(1, 2, 3, 4, 5, 6))
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.saveOnPhone("rock")
        assertTrue(toastShows(R.string.save_load_fragment_save_success, run))
        // The record changes after saving, so a later write of 1..6 can only come from the stored
        // setup.
        dsp.setRecord(0x18, byteArrayOf(9, 9, 9, 9, 9, 9))

        val list = run.phoneList()
        assertTrue(AppRun.idleUntil { list.childCount == 1 })
        run.tap(list.getChildAt(0))
        assertEquals("rock", run.screen().includeSaveLoadLoadmobileConfirm.textSetup.text.toString())
        val before = dsp.frames.size
        run.tap(run.screen().includeSaveLoadLoadmobileConfirm.buttonLoad)
        assertTrue(toastShows(R.string.save_load_fragment_load_success, run))
        val writes = dsp.frames.drop(before)
        // Loading writes one frame per saved record: 0x05..0x1A is 22 addresses, minus 0x15 gives
        // 21, and all have type byte 2.
        assertEquals(21, writes.size)
        assertTrue(writes.all { it[0].toInt() == 2 })
        // The first nine bytes are type 2, address 0x18, length 6 and the six bytes saved earlier,
        // not the 9s set afterwards.
        assertArrayEquals(byteArrayOf(2, 0x18, 6, 1, 2, 3, 4, 5, 6), writes.single { it[1].toInt() == 0x18 }.copyOf(9))
    }

    /** A setup saved on the phone, picked from the phone's list: its load confirmation shows. */
    private fun confirmingASavedSetup(): AppRun {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.saveOnPhone("rock")
        assertTrue(toastShows(R.string.save_load_fragment_save_success, run))
        val list = run.phoneList()
        assertTrue(AppRun.idleUntil { list.childCount == 1 })
        run.tap(list.getChildAt(0))
        return run
    }

    @Test
    fun aSetupOnThePhoneIsDeleted() {
        val run = confirmingASavedSetup()
        run.tap(run.screen().includeSaveLoadLoadmobileConfirm.buttonDelete)
        assertTrue(AppRun.idleUntil { run.screen().includeSaveLoadLoadmobile.recyclerData.adapter?.itemCount == 0 })
    }

    @Test
    fun cancelOnTheLoadConfirmationGoesBackToThePhoneList() {
        val run = confirmingASavedSetup()
        val before = dsp.frames.size
        run.tap(run.screen().includeSaveLoadLoadmobileConfirm.buttonCancel!!)
        // Cancel flips back to the phone list page and sends no frame.
        assertEquals(run.screen().includeSaveLoadLoadmobile.root, run.screen().flipperSaveLoad.currentView)
        assertEquals(before, dsp.frames.size)
    }

    @Test
    fun restoringTheFactorySetupLoadsItsSlot() {
        val run = AppRun.connected(dsp).apply { open(R.id.saveLoadFragment) }
        run.tap(run.screen().buttonSaveLoadDefault)
        assertTrue(AppRun.idleUntil { run.current is SaveLoadDialogFragment })
        run.click(R.id.button_restore)
        assertTrue(toastShows(R.string.save_load_dialog_fragment_restore, run))
        // Restoring the factory setup is load code 1 on slot index 2.
        assertEquals(slotRequest(1, 2), slotRequests().last())
    }
}
