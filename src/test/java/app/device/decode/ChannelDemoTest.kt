/*
 * Checks the channel and repository objects that Koin provides by writing a record to the demo
 * device and waiting for the matching flow to emit the decoded answer. Before each test, the
 * OadFlagState is switched on and the test waits for AudioProcessorEvent.Initialized. After each
 * test, the global Koin context is stopped. decoded starts collecting a flow before it sends
 * anything, and assertEchoed compares that flow's first record with the one written. The slot test
 * calls SaveLoadInteractor directly and asserts on its return values instead of a flow.
 */
package app.device.decode

import app.bluetooth.AudioProcessorEvent
import app.bluetooth.OadFlagState
import device.dsp.Crossover
import device.dsp.Delay
import device.dsp.DeviceName
import device.dsp.GraphicEqualizer
import device.dsp.Level
import device.dsp.Limiter
import device.dsp.ParametricEqualizer
import device.dsp.Password
import device.dsp.Phase
import device.dsp.PinkNoiseSettings
import device.dsp.RemoteOutSettings
import device.dsp.RouterState
import device.dsp.SweepSettings
import device.dsp.ToneSettings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The channels that Koin creates, against the demo device. */
@RunWith(RobolectricTestRunner::class)
class ChannelDemoTest {
    /**
     * Read from the global context when the test object is built, so Koin has to be running by
     * then; AppStartTest shows the application starting it with itself as Context.
     */
    private val koin = GlobalContext.get()

    @Before
    fun enableDemo(): Unit = runBlocking {
        // Enabling the demo does not finish at once: the state flow is awaited until it reaches
        // Initialized, so no test sends a request before that point.
        val repository: OadFlagState = koin.get()
        repository.setEnabled(true)
        // If Initialized never arrives within 5,000 ms, withTimeout throws and the setup fails,
        // failing every test instead of letting them hang.
        withTimeout(5_000) { repository.getState().first { it == AudioProcessorEvent.Initialized } }
    }

    /**
     * Stops the global Koin context so the objects resolved in this test are not reused by the
     * next one.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Sends a request and returns the first record the flow decodes from the answers. */
    private fun <T> decoded(flow: Flow<T>, send: suspend () -> Unit): T = runBlocking {
        // One five-second limit covers both the send and the wait; a record that never arrives
        // makes withTimeout throw and fails the test.
        withTimeout(5_000) {
            // UNDISPATCHED runs the collector up to its first suspension right away, so the flow
            // is already being collected when send() runs rather than only after it.
            val record = async(start = CoroutineStart.UNDISPATCHED) { flow.first() }
            send()
            record.await()
        }
    }

    /** Writes [record] with response and checks that [flow] decodes the same record from the answer. */
    private fun <T> assertEchoed(record: T, flow: Flow<T>, write: suspend (T) -> Unit) =
        assertEquals(record, decoded(flow) { write(record) })

    @Test
    fun everyRecordWrittenWithResponseComesBackDecoded() {
        // Crossover of output 2 (address 0x0D): the channel is taken from the address.
        val crossover: CrossoverRepository = koin.get()
        // The record's last argument, 2, equals the output index given to writeCrossover, so the
        // echo compares equal only if the decoder derives that field from the answer's address.
        assertEchoed(Crossover(1, 80, 2, 12000, 3, 11, 2), crossover.watchCrossover()) { crossover.writeCrossover(2, it) }
        val delay: SettingChannel = koin.get()
        // The true flag asks for the write with response, which is the answer the echo waits for.
        assertEchoed(Delay(1, 1000, 0, 250, 2745), delay.createSettingFlow()) { delay.writeSetting(it, true) }
        val graphic: ScheduleChannel = koin.get()
        // After the first two values come fifteen gains from -12 to 12, so negative, zero and
        // positive bytes all pass through the encoding and back in one frame.
        val bands = GraphicEqualizer(3, 0, -12, -9, -6, -3, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12)
        assertEchoed(bands, graphic.createScheduleFlow()) { graphic.writeSchedule(it, true) }
        val router: PairChannel = koin.get()
        // writePair, writeState, updatePhase and send take no response flag, yet their answers
        // must still decode to the record written.
        assertEchoed(RouterState(2, 1), router.createPairFlow()) { router.writePair(it) }
        val sequencer: StateChannel = koin.get()
        assertEchoed(RemoteOutSettings(true, false, true, 10), sequencer.createStateFlow()) { sequencer.writeState(it) }
        val sweep: ThresholdChannel = koin.get()
        assertEchoed(SweepSettings(1, 20, 20000, -120, 3, 1), sweep.createThresholdFlow()) { sweep.writeThreshold(it, true) }
        val pinkNoise: ConfigChannel = koin.get()
        assertEchoed(PinkNoiseSettings(1, -300, 1), pinkNoise.createConfigFlow()) { pinkNoise.writeConfig(it, true) }
        val level: LimitChannel = koin.get()
        assertEchoed(Level(1, 80, 45, 40, 35, 30, 2), level.createLimitFlow()) { level.writeLimit(it, true) }
        val tone: ModeChannel = koin.get()
        assertEchoed(ToneSettings(1, 1000, -60, 1), tone.createModeFlow()) { tone.writeMode(it, true) }
        val parametric: ParametricEqualizerRepository = koin.get()
        // sendBand and saveLimiter take an index before the record, like writeCrossover, and what
        // comes back must still equal the record alone.
        assertEchoed(ParametricEqualizer(1, 1000, -35, 14), parametric.watchParametricEqualizer()) { parametric.sendBand(2, it, true) }
        val limiter: LimiterRepository = koin.get()
        assertEchoed(Limiter(1, 240, 500, 1600, 0), limiter.watchLimiter()) { limiter.saveLimiter(3, it, true) }
        val phase: OutputChannel = koin.get()
        assertEchoed(Phase(5, 0), phase.watchPhase()) { phase.updatePhase(it) }
        val password: PasswordChannel = koin.get()
        assertEchoed(Password(123456, 654321, 1), password.watch()) { password.send(it) }
        // The name's first byte is also read as the operation.
        val name: AccessChannel = koin.get()
        // For "STX2436" that byte is 'S', which is why the expected record is built from 'S'.code
        // and the full name.
        assertEquals(DeviceName('S'.code.toByte(), "STX2436"), decoded(name.watchName()) { name.writeName("STX2436") })
    }

    @Test
    fun processorSlotsAnswerASaveAndBothNames() = runBlocking {
        val slots: SaveLoadInteractor = koin.get()
        withTimeout(5_000) {
            // Saving "rock" to slot 0 must return true.
            assertTrue(slots.saveSlot(0, "rock"))
            // getNameSlots may return null, and the !! turns that into a NullPointerException that
            // fails the test.
            val names = slots.getNameSlots()!!
            assertTrue(names.isName1Set && names.isName2Set)
        }
    }

    @Test
    fun aFrameOfAnotherAddressIsNotDecoded() {
        val delay: SettingChannel = koin.get()
        val router: PairChannel = koin.get()
        val written = Delay(3, 5, 10, 15, 20)
        // The delay flow is already collecting when the router's frame is answered, so if it
        // decoded that frame, first() would return it and the equality with written would fail.
        assertEquals(written, decoded(delay.createSettingFlow()) {
            router.writePair(RouterState(0, 2))
            delay.writeSetting(written, true)
        })
    }
}
