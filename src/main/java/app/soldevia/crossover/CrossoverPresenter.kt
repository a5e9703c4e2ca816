/*
 * Drives a crossover screen for four output channels. On attach it opens a main-thread scope,
 * starts a watcher coroutine beside it, and requests each channel's crossover 200 ms apart. The
 * crossovers array caches one value per channel, and the display methods read it with !!, so they
 * throw until that channel's slot is filled. Cutoff edits are range-checked here and written from
 * the cached crossover, while preset and filter-type changes go to separate coroutine classes.
 * Every launch uses mainScope, so onViewAttached must run first.
 */
package app.soldevia.crossover

import app.base.BasePresenter
import app.device.decode.CrossoverRepository
import device.dsp.Crossover
import device.dsp.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrossoverPresenter(
    internal val repository: CrossoverRepository
) : BasePresenter<CrossoverView>() {

    /**
     * This is set only in onViewAttached, so any fetch or update called before attaching throws.
     * After onViewDetached cancels it, new launches are cancelled at once.
     */
    lateinit var mainScope: CoroutineScope
    @JvmField var channel: Int = 0
    internal var running: Boolean = false

    /**
     * Slots 0 to 3 match the channels fetched on attach. A slot stays null until its crossover is
     * stored, and a channel above 3 throws.
     */
    @JvmField var crossovers = arrayOfNulls<Crossover>(4)

    /** The crossovers as the coroutines of this package name them. */
    internal val filters get() = crossovers

    override fun onViewAttached() {
        view?.showError("CrossoverPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            view?.showError("CrossoverPresenter - watchCrossover")
            // The watcher gets its own launch so the staggered requests below start without
            // waiting for it to return.
            mainScope.launch {
                CrossoverWatchCoroutine(this@CrossoverPresenter)()
            }
            // Request each channel in turn, pausing between requests
            delay(200)
            fetchCrossover(0)
            delay(200)
            fetchCrossover(1)
            delay(200)
            fetchCrossover(2)
            delay(200)
            fetchCrossover(3)
        }
    }

    override fun onViewDetached() {
        running = false
        // The cache is replaced with an empty array so a later attach does not show the values
        // from this session.
        crossovers = arrayOfNulls(4)
        view?.showError("CrossoverPresenter - onViewDetached")
        view?.setEnabledState(false)
        mainScope.cancel()
    }

    fun fetchCrossover(channel: Int) {
        view?.showError("CrossoverPresenter - getCrossover channel = $channel")
        view?.setVisibleState(false)
        mainScope.launch {
            repository.readCrossover(channel)
        }
    }

    fun onChannelChecked(channel: Int) {
        view?.showError("CrossoverPresenter - onCheckedChanged")
        mainScope.launch {
            // The cache is read only after the 800 ms wait, so it shows whatever the slot holds
            // then; if the slot is still null, the call throws.
            delay(800)
            view?.setCrossoverParameters(
                channel, crossovers[channel]!!.hpf,
                crossovers[channel]!!.lpf, crossovers[channel]!!.typeHpf, crossovers[channel]!!.typeLpf
            )
        }
    }

    fun updateChart(channel: Int) {
        view?.showError("CrossoverPresenter - updateChartCrossover channel = $channel")
        view?.setCrossoverParameters(
            channel, crossovers[channel]!!.hpf, crossovers[channel]!!.lpf, crossovers[channel]!!.typeHpf, crossovers[channel]!!.typeLpf
        )
    }

    fun handleCrossover(channel: Int) {
        view?.showError("CrossoverPresenter - handlerCrossover = $channel")
        this.channel = channel
        view?.showFilters(crossovers[channel]!!)
        updateChart(channel)
        view?.showContent()
        view?.hideLoading()
    }

    /** Writes [preset] to output [channel]: the preset's filters, or its own ones for preset 11. */
    fun onCrossoverFilterPresetSelected(channel: Int, preset: Byte) {
        view?.showError("CrossoverPresenter - updatePreset")
        view?.setVisibleState(true)
        mainScope.launch { CrossoverUpdatePresetCoroutine(this@CrossoverPresenter)(channel, preset) }
    }

    fun updateHpf(channel: Int, hpf: Int) {
        view?.showError("CrossoverPresenter - updateHpf")
        // If the cutoff is outside 10 to 22000 Hz, the current hpf is shown again and nothing is
        // written. For example, 5 is rejected.
        if (hpf !in 10..22000) {
            view?.showTitle(crossovers[channel]?.hpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        // The high-pass cutoff must stay below the low-pass cutoff. With lpf 5000, an hpf of 5000
        // is rejected and 4999 is written.
        if (hpf >= crossovers[channel]!!.lpf) {
            view?.showTitle(crossovers[channel]?.hpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        view?.setVisibleState(true)
        mainScope.launch {
            // This sends the cached crossover with the new hpf and index 1. The cache slot itself
            // is not assigned here.
            val update = crossovers[channel]!!.copy(
                index = 1,
                hpf = hpf.toShort()
            )
            repository.writeCrossover(channel, update)
        }
    }

    fun updateLpf(channel: Int, lpf: Int) {
        view?.showError("CrossoverPresenter - updateLpf")
        if (lpf !in 10..22000) {
            view?.showMessage(crossovers[channel]?.lpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        // The low-pass cutoff must stay above hpf. With hpf 200, an lpf of 200 is rejected and 201
        // is written.
        if (lpf <= crossovers[channel]!!.hpf) {
            view?.showMessage(crossovers[channel]?.lpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        view?.setVisibleState(true)
        mainScope.launch {
            val update = crossovers[channel]!!.copy(
                index = 4,
                lpf = lpf.toShort()
            )
            repository.writeCrossover(channel, update)
        }
    }

    /** Writes the high-pass filter type [type] of output [channel]. */
    fun updateHpfType(channel: Int, type: Byte) {
        mainScope.launch { CrossoverUpdateHpfCoroutine(this@CrossoverPresenter)(channel, type) }
    }

    /** Writes the low-pass filter type [type] of output [channel]. */
    fun updateLpfType(channel: Int, type: Byte) {
        mainScope.launch { CrossoverUpdateLpfCoroutine(this@CrossoverPresenter)(channel, type) }
    }
}
