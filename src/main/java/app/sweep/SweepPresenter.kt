/*
 * Presents the sweep settings screen. On attach it opens a fresh main-thread scope, starts a
 * collector that runs chart callbacks queued on events, starts the sweep-watching job and fetches
 * the current sweep after a short delay. Each update method range-checks its input where it has a
 * range, copies sweepConfig with one field changed and passes the copy to transport.writeThreshold
 * in a coroutine. Every coroutine here lives in mainScope, which onViewDetached cancels.
 */
package app.sweep

import app.base.BasePresenter
import app.device.decode.ThresholdChannel
import device.dsp.SweepSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SweepPresenter(internal val transport: ThresholdChannel) : BasePresenter<SweepView>() {

    /**
     * Must be set before any update method runs. Each one dereferences it with !! inside its
     * coroutine, so a null throws there rather than at the call.
     */
    @JvmField var sweepConfig: SweepSettings? = null
    lateinit var mainScope: CoroutineScope
    @JvmField var jobWatchSweep: Job? = null

    // Chart updates are queued here and run by the watchChart collector
    internal val events = MutableSharedFlow<() -> Unit>()

    private fun watchChart() {
        view?.showMessage("SweepPresenter - watchChart")
        mainScope.launch {
            events.collect {
                view?.showMessage("SweepPresenter - watchChart:invoke")
                it()
            }
        }
    }

    private fun watchSweep(): Job {
        view?.showMessage("SweepPresenter - watchSweep")
        return mainScope.launch {
            collectSweep()
        }
    }

    private fun getSweep() {
        view?.showMessage("SweepPresenter - getSweep")
        disableGesture(false)
        mainScope.launch {
            // The delay gives the collectors launched just before in onViewAttached time to start.
            // When reached through retry, it adds to retry's own 500 ms, about 1 s in all.
            delay(500L)
            GetSweepCoroutine(this@SweepPresenter)()
        }
    }

    /** Runs [callback] through the chart collector, after the updates queued before it. */
    fun callChart(callback: () -> Unit) {
        mainScope.launch { CallChartCoroutine(this@SweepPresenter, callback)() }
    }

    fun retry() {
        mainScope.launch {
            delay(500L)
            getSweep()
        }
    }

    fun disableGesture(disable: Boolean) {
        view?.showMessage("SweepPresenter - disableGesture")
        view?.setSweepEnabled(disable)
    }

    fun updateStatus(enabled: Boolean) {
        view?.showMessage("SweepPresenter - updateStatus = $enabled")
        disableGesture(true)
        mainScope.launch {
            val newSweep: SweepSettings = sweepConfig!!.copy(status = if (enabled) 0x01 else 0x00)
            transport.writeThreshold(newSweep, true)
        }
    }

    fun updateSpeed(speed: Byte) {
        mainScope.launch {
            val newSweep: SweepSettings = sweepConfig!!.copy(speed = speed)
            transport.writeThreshold(newSweep, true)
        }
    }

    fun updateStart(start: Int) {
        view?.showMessage("SweepPresenter - updateStart")
        // Values in 10..22000 fit in a Short (max 32767), so toShort keeps them unchanged. Out of
        // range, the view is shown the current start frequency instead, or "null" if no config is
        // held.
        if (start in 10..22000) {
            disableGesture(true)
            mainScope.launch {
                val newSweep: SweepSettings = sweepConfig!!.copy(startFrequency = start.toShort())
                transport.writeThreshold(newSweep, true)
            }
        } else {
            view?.showSweepError(sweepConfig?.startFrequency.toString())
            view?.hideProgress()
            view?.hideLoading()
        }
    }

    fun updateEnd(end: Int) {
        view?.showMessage("SweepPresenter - updateEnd")
        if (end in 10..22000) {
            disableGesture(true)
            mainScope.launch {
                val newSweep: SweepSettings = sweepConfig!!.copy(endFrequency = end.toShort())
                transport.writeThreshold(newSweep, true)
            }
        } else {
            view?.showStatus(sweepConfig?.endFrequency.toString())
            view?.hideProgress()
            view?.hideLoading()
        }
    }

    fun updateGain(gain: Short): Boolean {
        view?.showMessage("SweepPresenter - updateGain")
        // This runs before the range check, so the gesture is disabled even when the gain is
        // rejected and false is returned.
        disableGesture(true)
        if (gain in -600..0) {
            mainScope.launch {
                val newSweep: SweepSettings = sweepConfig!!.copy(gain = gain)
                transport.writeThreshold(newSweep, true)
            }
            return true
        } else {
            view?.showProgress()
            return false
        }
    }

    fun updateGainResponse(gain: Short, commit: Boolean) {
        view?.showMessage("SweepPresenter - updateGainResponse")
        if (commit) {
            disableGesture(true)
        }
        // Maps the response to gain minus 600; for example, 200 becomes -400 and 600 becomes 0. No
        // range check is applied here.
        val gain1: Int = -(600 - gain)
        mainScope.launch {
            val newSweep: SweepSettings = sweepConfig!!.copy(gain = gain1.toShort())
            transport.writeThreshold(newSweep, commit)
        }
    }

    override fun onViewDetached() {
        view?.showMessage("SweepPresenter - onViewDetached")
        view?.setSweepRunning(false)
        mainScope.cancel()
    }

    override fun onViewAttached() {
        view?.showMessage("SweepPresenter - onViewAttached")
        // A new scope is created on each attach, because the one cancelled on detach can no longer
        // launch. Any call before the first attach fails on the uninitialized lateinit.
        mainScope = MainScope()
        mainScope.launch {
            watchChart()
            jobWatchSweep = watchSweep()
            getSweep()
        }
    }

}
