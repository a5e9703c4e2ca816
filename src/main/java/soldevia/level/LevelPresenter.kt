/*
 * Shows and edits a device's level settings. Attaching the view creates a new MainScope, starts
 * watchChart and watchLevel in it and requests a read; detaching cancels the scope. Each update
 * copies levelSettings with one changed field and an index for that field, updates the view at
 * once and writes the copy through the LimitChannel. Updates and reads must fall between attach
 * and detach.
 */
package soldevia.level

import app.base.BasePresenter
import app.device.decode.LimitChannel
import device.dsp.Level
import device.dsp.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LevelPresenter(val levelService: LimitChannel) : BasePresenter<LevelView>() {

    /**
     * Must be set before any update runs, since each dereferences it with !!; the update methods
     * never assign it.
     */
    var levelSettings: Level? = null
    /**
     * Created only on attach, so using it before the first attach throws; after detach its
     * launches do not run.
     */
    lateinit var mainScope: CoroutineScope
    /**
     * Default settings keep no replay and no buffer, so an emit with no active collector drops the
     * action.
     */
    val chartFlow = kotlinx.coroutines.flow.MutableSharedFlow<() -> Unit>()

    override fun onViewAttached() {
        view?.log("LevelPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            // Both watchers are children of mainScope, so cancelling it on detach stops them as
            // well.
            mainScope.launch { watchChart() }
            view?.log("LevelPresenter - watchLevel")
            mainScope.launch { watchLevel() }
            getLevel()
        }
    }

    override fun onViewDetached() {
        view?.log("LevelPresenter - onViewDetached")
        view?.setLoading(false)
        mainScope.cancel()
    }

    fun callChart(r: () -> Unit) {
        view?.log("LevelPresenter - callChart")
        mainScope.launch {
            // Wraps the action in a new lambda; emit suspends until every active collector has
            // taken it.
            chartFlow.emit {
                r.invoke()
            }
        }
    }


    fun disableGestures(lock: Boolean) {
        view?.log("LevelPresenter - disableGestures")
        view?.disableControls(lock)
    }

    fun updateMasterLevel(level: Byte, lock: Boolean) {
        view?.log("LevelPresenter - updateMasterLevel")
        if (lock) disableGestures(true)
        // Index 1 marks the master field as the one changed.
        val newLevelSettings =
            levelSettings!!.copy(index = 1, levelMaster = level)
        // The master text shows the raw level, while the outputs below shift it by 45.
        view?.setMasterLevelText(level)
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                lock
            )
        }
    }

    fun updateOutput0Level(level: Byte, lock: Boolean) {
        view?.log("LevelPresenter - updateOutput0Level")
        if (lock) disableGestures(true)
        val newLevelSettings =
            levelSettings!!.copy(index = 2, levelOut0 = level)
        // Shows the level shifted down by 45, so a level of 50 displays as 5.
        view?.setChannelOneLevel((level - 45).toByte())
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                lock
            )
        }
    }

    fun updateOutput1Level(level: Byte, lock: Boolean) {
        view?.log("LevelPresenter - updateOutput1Level")
        if (lock) disableGestures(true)
        val newLevelSettings = levelSettings!!.copy(
            index = 3,
            levelOut1 = level,
        )
        view?.setChannelTwoLevel((level - 45).toByte())
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                lock
            )
        }
    }

    fun updateOutput2Level(level: Byte, lock: Boolean) {
        view?.log("LevelPresenter - updateOutput2Level")
        if (lock) disableGestures(true)
        val newLevelSettings =
            levelSettings!!.copy(index = 4, levelOut2 = level)
        view?.setChannelThreeLevel((level - 45).toByte())
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                lock
            )
        }
    }

    fun updateOutput3Level(level: Byte, lock: Boolean) {
        view?.log("LevelPresenter - updateOutput3Level")
        if (lock) disableGestures(true)
        val newLevelSettings =
            levelSettings!!.copy(index = 5, levelOut3 = level)
        view?.setChannelFourLevel((level - 45).toByte())
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                lock
            )
        }
    }

    fun updateStatusLevel(index: Int) {
        view?.log("LevelPresenter - updateStatusLevel")
        disableGestures(true)
        // Index 2 gives the bit 4; with status 6 that bit is set, so 6 xor 4 gives 2; with status
        // 2 it is clear, so 2 or 4 gives 6.
        val statusBit = 1.shl(index).toByte()
        val currentLevelSettings =
            levelSettings!!

        val currentStatusLevel: Byte = currentLevelSettings.status

        // Clears the bit when it is already set, otherwise sets it
        val newStatus =
            if ((currentStatusLevel.toInt() and statusBit.toInt()).toByte() > 0)
                (statusBit.toInt() xor currentStatusLevel.toInt()).toByte()
            else
                (statusBit.toInt() or currentStatusLevel.toInt()).toByte()


        val newLevelSettings =
            currentLevelSettings.copy(index = 6, status = newStatus)

        // The status write always passes lock as true, matching the unconditional disable above.
        mainScope.launch {
            levelService.writeLimit(
                newLevelSettings,
                true
            )
        }
    }

    fun getLevel() {
        view?.log("LevelPresenter - getLevel")
        // Re-enables controls before the read is launched.
        disableGestures(false)
        mainScope.launch {
            levelService.readLimit()
        }
    }

}
