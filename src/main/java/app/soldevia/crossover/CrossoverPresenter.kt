package app.soldevia.crossover

import app.base.BasePresenter
import app.device.decode.CrossoverRepository
import device.dsp.Crossover
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrossoverPresenter(
    private val repository: CrossoverRepository
) : BasePresenter<CrossoverView>() {

    private lateinit var mainScope: CoroutineScope
    private var pos: Int = 0
    private var connected: Boolean = false

    /**
     * One cached slot per channel, indexed 0 to 3; a slot stays null until that channel has been
     * read.
     */
    private var crossovers = arrayOfNulls<Crossover>(4)

    override fun onViewAttached() {
        view?.showMessage("CrossoverPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            view?.showMessage("CrossoverPresenter - watchCrossover")
            // The watcher runs in its own child coroutine so that the fetches below can go ahead
            // while it collects.
            mainScope.launch {
                CrossoverWatchCoroutine(this@CrossoverPresenter).run()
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
        connected = false
        crossovers = arrayOfNulls(4)
        view?.showMessage("CrossoverPresenter - onViewDetached")
        view?.enableHpf(false)
        // Cancelling the scope stops the watcher and any pending reads or writes; a later attach
        // creates a new scope.
        mainScope.cancel()
    }

    fun fetchCrossover(channel: Int) {
        view?.showMessage("CrossoverPresenter - getCrossover channel = $channel")
        view?.showLoading(false)
        mainScope.launch {
            repository.readCrossover(channel)
        }
    }

    fun onCheckedChanged(channel: Int) {
        view?.showMessage("CrossoverPresenter - onCheckedChanged")
        mainScope.launch {
            // The 800 ms pause runs before the cache is read; the cached slot must be filled by
            // then or the call throws.
            delay(800)
            view?.onCheckedChanged(
                channel, crossovers[channel]!!.hpf,
                crossovers[channel]!!.lpf, crossovers[channel]!!.hpfEnable, crossovers[channel]!!.lpfEnable
            )
        }
    }

    fun updateChart(channel: Int) {
        view?.showMessage("CrossoverPresenter - updateChartCrossover channel = $channel")
        view?.onCheckedChanged(
            channel, crossovers[channel]!!.hpf, crossovers[channel]!!.lpf, crossovers[channel]!!.hpfEnable, crossovers[channel]!!.lpfEnable
        )
    }

    fun handleCrossover(channel: Int) {
        view?.showMessage("CrossoverPresenter - handlerCrossover = $channel")
        // Stores the channel most recently handled.
        pos = channel
        view?.showCrossover(crossovers[channel]!!)
        updateChart(channel)
        view?.showContent()
        view?.hideLoading()
    }

    fun updateHpf(channel: Int, hpf: Int) {
        view?.showMessage("CrossoverPresenter - updateHpf")
        // Values outside 10..22000 are rejected, and the field is reset to the cached value.
        if (hpf !in 10..22000) {
            view?.showHpfValue(crossovers[channel]?.hpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        // The high-pass frequency must stay strictly below the low-pass frequency for the channel.
        if (hpf >= crossovers[channel]!!.lpf) {
            view?.showHpfValue(crossovers[channel]?.hpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        view?.showLoading(true)
        mainScope.launch {
            val update = crossovers[channel]!!.copy(
                ch = 1,
                hpf = hpf.toShort()
            )
            repository.writeCrossover(channel, update)
        }
    }

    fun updateLpf(channel: Int, lpf: Int) {
        view?.showMessage("CrossoverPresenter - updateLpf")
        if (lpf !in 10..22000) {
            view?.showLpfValue(crossovers[channel]?.lpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        // The low-pass frequency must stay strictly above the high-pass frequency; equal values
        // are rejected.
        if (lpf <= crossovers[channel]!!.hpf) {
            view?.showLpfValue(crossovers[channel]?.lpf.toString())
            view?.showEmpty()
            view?.hideLoading()
            return
        }
        view?.showLoading(true)
        mainScope.launch {
            val update = crossovers[channel]!!.copy(
                ch = 4,
                lpf = lpf.toShort()
            )
            repository.writeCrossover(channel, update)
        }
    }
}
