/*
 * Connects a limiter view to LimiterRepository. Attaching the view creates a main-thread scope
 * that starts a chart-action collector, two watcher jobs and a load of currentLimiter. Each update
 * method checks its input, locks the view's controls and saves a copy of the cached
 * limiterSettings with one field changed and an index code (1 threshold, 2 attack, 4 release, 6
 * auto). Those copies use !!, so limiterSettings must be non-null by the time an update coroutine
 * runs. Detaching cancels the scope, so callChart, getLimiter and the updates only run again after
 * the next attach.
 */
package app.soldevia.limiter

import app.base.BasePresenter
import app.device.decode.LimiterRepository
import device.dsp.Limiter
import device.dsp.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class LimiterPresenter(internal val repository: LimiterRepository) :
    BasePresenter<LimiterView>() {
    /**
     * Created in onViewAttached; any launch through it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainScope: CoroutineScope
    internal var limiterSettings: Limiter? = null
    @JvmField var currentLimiter: Int = 0
    // Chart actions are collected here and run one after another
    private val actionFlow = MutableSharedFlow<() -> Unit>()


    override fun onViewAttached() {
        view?.log("LimiterPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            view?.log("LimiterPresenter - watchChart")
            mainScope.launch {
                // The flow has no replay, so an action emitted while this collector is not yet
                // subscribed is dropped rather than queued.
                actionFlow.conflate().collect {
                    view?.log("LimiterPresenter - watchChart:invoke")
                    it()
                }
            }
            view?.log("LimiterPresenter - watchLimiter")
            mainScope.launch {
                watchLimiterJob()
            }
            view?.log("LimiterPresenter - watchLimiterAction")
            mainScope.launch {
                watchLimiterActionJob()
            }
            // getLimiter launches its own coroutine, queued after the three launches above, so the
            // watchers are started before the load request goes out.
            getLimiter(currentLimiter)
        }
    }

    override fun onViewDetached() {
        view?.log("LimiterPresenter - onViewDetached")
        // Clears the loading state before cancelling, because coroutines that would hide it stop
        // with the scope.
        view?.setActivityLoading(false)
        mainScope.cancel()
    }

    private suspend fun watchLimiterJob() {
        WatchLimiterJob(this).run()
    }


    private suspend fun watchLimiterActionJob() {
        WatchLimiterActionJob(this).run()
    }

    /** Runs [chart] in the chart collector; while it runs, newer actions replace older ones. */
    fun callChart(chart: () -> Unit) {
        mainScope.launch { actionFlow.emit(chart) }
    }

    fun disableGesture(disable: Boolean) {
        view?.log("LimiterPresenter - disableGesture")
        view?.lockControls(disable)
    }


    fun getLimiter(index: Int) {
        view?.log("LimiterPresenter - getLimiter")
        // Loading a limiter unlocks the controls that the update methods lock.
        disableGesture(false)
        mainScope.launch {
            currentLimiter = index
            repository.loadLimiter(index)
        }
    }

    fun updateAttack(index: Int, attack: Short): Boolean {
        view?.log("updateAttack - updateAttack: ${attack.toInt()}")
        // Attack is kept in tenths, for example 250 is shown as 25.0; on rejection the field is
        // reset to the cached value.
        if (attack !in 1..1000) {
            view?.setAttack(limiterSettings?.attack?.div(10f).toString())
            view?.showAttackError()
            view?.hideLoading()
            return false
        }
        disableGesture(true)
        mainScope.launch {
            val limiter = limiterSettings!!.copy(
                index = 2,
                attack = attack
            )
            repository.saveLimiter(index, limiter, true)
        }
        return true
    }

    fun updateRelease(index: Int, release: Short): Boolean {
        view?.log("LimiterPresenter - updateRelease: ${release.toInt()}")
        // Release accepts 1 to 1600 and, on rejection, only shows the error.
        if (release !in 1..1600) {
            view?.showReleaseError()
            return false
        }
        disableGesture(true)
        mainScope.launch {
            val limiter = limiterSettings!!.copy(
                index = 4,
                release = release
            )
            repository.saveLimiter(index, limiter, true)
        }
        return true
    }

    fun updateThreshold(index: Int, threshold: Short): Boolean {
        view?.log("LimiterPresenter - updateThreshold")
        view?.log("LimiterPresenter - updateThresholdResponse ${threshold.toInt()} - BYTE: ${threshold.toByte().toInt()}")
        // Threshold is stored positive and shown negated in tenths, for example 120 is shown as
        // -12.0.
        if (threshold !in 0..240) {
            view?.setThreshold(limiterSettings?.threshold?.div(-10f).toString())
            view?.showThresholdError()
            view?.hideLoading()
            return false
        }
        disableGesture(true)
        mainScope.launch {
            val limiter = limiterSettings!!.copy(
                index = 1,
                threshold = threshold
            )
            repository.saveLimiter(index, limiter, true)
        }
        return true
    }

    fun updateThresholdResponse(index: Int, threshold: Short, save: Boolean) {
        view?.log("LimiterPresenter - updateThresholdResponse: ${threshold.toInt()}")
        if (save)
            disableGesture(true)
        // The value from the view is negated before saving, so -120 is stored as 120; no range
        // check is applied here.
        val b = (-threshold).toShort()
        view?.log("presenter - updateThresholdResponse ${b.toInt()} - BYTE: ${b.toByte().toInt()}")
        mainScope.launch {
            val limiter = limiterSettings!!.copy(
                index = 1,
                threshold = b
            )
            // With save false the controls stay unlocked and false is passed on to saveLimiter.
            repository.saveLimiter(index, limiter, save)
        }
    }


    fun updateAuto(index: Int, auto: Boolean) {
        mainScope.launch {
            val limiter = limiterSettings!!.copy(
                index = 6,
                autoLimiter = if (auto) 1 else 0
            )
            repository.saveLimiter(index, limiter, true)
        }
    }

    fun retry(index: Int) {
        mainScope.launch {
            // Waits 500 ms before reloading, and the reload also unlocks the controls.
            delay(500)
            getLimiter(index)
        }
    }


}
