/*
 * Runs the main-menu screen. On attach it creates a new coroutine scope, fills the two shortcuts
 * from settings, and launches watchers for level, equalizer, limiter, sequencer and battery. After
 * 100 ms pauses it sends reads for level, equalizer and sequencer. Detaching cancels the scope,
 * which stops every watcher and any pending write, so writes only run while the view is attached.
 */
package app.mainmenu

import app.bluetooth.OadFlagState
import app.device.decode.DeviceProperties
import app.device.decode.LevelRepository
import app.device.decode.LimitChannel
import app.device.decode.LimiterRepository
import app.device.decode.ScheduleChannel
import app.device.decode.StateChannel
import app.base.BasePresenter
import device.dsp.Level
import app.device.decode.writeLimit
import device.dsp.copy
import device.dsp.RemoteOutSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.experimental.or
import kotlin.experimental.xor

class MainMenuNewPresenter(
    val masterLevelUseCase: LimitChannel,
    val sequencerUseCase: StateChannel,
    val levelUseCase: LevelRepository,
    val limiterRepository: LimiterRepository,
    val graphicEqualizerUseCase: ScheduleChannel,
    val settingsUseCase: DeviceProperties,
    val remoteOutUseCase: OadFlagState,
) : BasePresenter<MainMenuView>() {

    /**
     * This scope is replaced on every attach. Touching it before the first attach throws, since it
     * is lateinit; after detach it is cancelled, so later updates start no work.
     */
    lateinit var mainScope: CoroutineScope

    /**
     * updateStatusLevel reads this with !!, so it must be non-null before that method is called.
     */
    var level: Level? = null
    @JvmField var remoteOutSettings: RemoteOutSettings? = null

    /**
     * min starts high and max starts at 0, so the first reading replaces both. For example, a
     * first reading of 1140 sets both to 1140. Neither value is reset when the view reattaches.
     */
    var minVoltage: Short = 20000
    var maxVoltage: Short = 0

    override fun onViewAttached() {
        view?.log("presenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            view?.setShortcut01Label(settingsUseCase.getTitle())
            view?.setShortcut02Label(settingsUseCase.getSummary())
            view?.setShortcut01Image(settingsUseCase.getTitle())
            view?.setShortcut02Image(settingsUseCase.getSummary())

            view?.log("presenter - watchLevel")
            mainScope.launch { WatchLevelCoroutine(this@MainMenuNewPresenter)() }
            view?.log("presenter - watchGraphicEqualizer")
            mainScope.launch { watchGraphicEqualizer() }
            view?.log("presenter - watchLimiterAction")
            mainScope.launch { WatchLimiterCoroutine(this@MainMenuNewPresenter)() }
            view?.log("presenter - watchSequencer")
            mainScope.launch { WatchSequencerCoroutine(this@MainMenuNewPresenter)() }
            view?.log("presenter - watchBattery")
            mainScope.launch { watchBattery() }

            // Each pause falls after all the watcher launches, so every read is sent only after
            // its watcher coroutine has had time to start.
            delay(100)
            view?.log("presenter - getLevel")
            view?.setLevelClickable(false)
            mainScope.launch { getLevel() }

            delay(100)
            view?.log("presenter - getGraphicEqualizer")
            view?.clearState()
            mainScope.launch { getGraphicEqualizer() }

            delay(100)
            view?.log("presenter - getRemoteOut")
            view?.setSequencerClickable(false)
            mainScope.launch { getRemoteOut() }
        }
    }

    override fun onViewDetached() {
        view?.log("presenter - onViewDetached")
        // This ends all child coroutines, including the endless battery loop.
        mainScope.cancel()
    }

    /** Reads the level; its watcher shows the answer. */
    private suspend fun getLevel() = masterLevelUseCase.readLimit()

    /** Reads the graphic equalizer; its watcher shows the answer. */
    private suspend fun getGraphicEqualizer() = graphicEqualizerUseCase.readSchedule()

    /** Reads the sequencer; its watcher shows the answer. */
    private suspend fun getRemoteOut() = sequencerUseCase.readState()

    /**
     * Called by the screen before it attaches. The main menu lists no presets (it shows the
     * equalizer's answers through its watcher), so there is nothing to load ahead.
     */
    suspend fun preLoadPresets() {
        view?.log("presenter - preLoadPresets")
    }

    /** Mutes or unmutes all outputs: the master's status bit. */
    fun setMute() = updateStatusLevel(0)

    fun updateSequencer(settings: RemoteOutSettings) {
        view?.log("presenter - updateSequencer")
        mainScope.launch { sequencerUseCase.writeState(settings) }
    }

    /**
     * index selects a status bit to toggle. With index 0 the flag is 0x01: status 0x05 has that
     * bit, so xor gives 0x04; status 0x04 lacks it, so or gives 0x05.
     */
    fun updateStatusLevel(index: Int) {
        view?.log("presenter - updateStatusLevel")
        val flag: Byte = (1 shl index).toByte()

        // toggle the status bit selected by index
        val oldStatus = level!!.status
        val newStatus = if ((oldStatus.toInt() and flag.toInt()) > 0) {
            (flag xor oldStatus).toByte()
        } else {
            (flag or oldStatus).toByte()
        }

        // level itself is left unchanged here, so two quick toggles both start from the same old
        // status.
        val newLevel = level!!.copy(index = 6, status = newStatus)

        mainScope.launch {
            masterLevelUseCase.writeLimit(limit = newLevel, setStatus = true)
        }
    }
}
