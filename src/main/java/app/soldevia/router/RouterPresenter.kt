package app.soldevia.router

import app.base.BasePresenter
import app.device.decode.PairChannel
import device.dsp.RouterOutput
import device.dsp.RouterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RouterPresenter(
    private val router: PairChannel,
) : BasePresenter<RouterLog>() {
    /** Made on every attach, because a detach cancels the previous one. */
    lateinit var mainScope: CoroutineScope

    private var lastState: RouterState? = null

    override fun onViewAttached() {
        view?.log("RouterPresenter - onViewAttached")
        mainScope = MainScope()
        // The watcher is launched first so that it already collects when the answer comes.
        watchRouter()
        view?.lockControls(false)
        getRouter()
    }

    override fun onViewDetached() {
        view?.log("RouterPresenter - onViewDetached")
        view?.setLoading(false)
        mainScope.cancel()
    }

    /** Reads the router again, showing the placeholder meanwhile. */
    fun reload() {
        view?.log("RouterPresenter - retry")
        view?.showLoading()
        retry()
    }

    /** Takes output [out] (0 to 3) from [value]; the controls stay locked until the device answers. */
    fun sendRouterBtCommand(out: Int, value: RouterOutput) {
        view?.log("RouterPresenter - updateRouterOut$out = ${value.ordinal}")
        view?.lockControls(true)
        when (out) {
            0 -> updateRouterOut0(value.ordinal)
            1 -> updateRouterOut1(value.ordinal)
            2 -> updateRouterOut2(value.ordinal)
            3 -> updateRouterOut3(value.ordinal)
        }
    }

    private fun getRouter() = mainScope.launch {
        router.readPair()
    }

    private fun retry() = mainScope.launch {
        // Waits half a second before reading again, so retries stay spaced out.
        delay(500L)
        getRouter()
    }

    // Last known state with the given bin placed at the output's offset
    private fun routerWithBin(bin: Int, from: Int): RouterState =
        lastState!!.copy(from = from.toByte(), bin = bin.toByte())

    fun updateRouterOut0(bin: Int) {
        println("RouterPresenter - updateRouterOut0(" + bin + ")")
        // Each write runs in its own coroutine, so quick calls one after another may land out of
        // order.
        mainScope.launch {
            router.writePair(routerWithBin(bin, 0))
        }

    }

    fun updateRouterOut1(bin: Int) {
        println("RouterPresenter - updateRouterOut1(" + bin + ")")
        mainScope.launch {
            router.writePair(routerWithBin(bin, 2))
        }

    }

    fun updateRouterOut2(bin: Int) {
        mainScope.launch {
            router.writePair(routerWithBin(bin, 4))
        }

    }

    fun updateRouterOut3(bin: Int) {
        mainScope.launch {
            router.writePair(routerWithBin(bin, 6))
        }

    }

    fun watchRouter() = mainScope.launch {
        view?.log("RouterPresenter - watchRouter:launch")
        router.createPairFlow()
            .collect {
                view?.setRouterState(it)
                view?.log("RouterPresenter: watchRouter " + it)
                view?.showContent()
                view?.unlockControls()
                // lastState is only set once a state has come through this flow, so the update
                // methods need watchRouter to have emitted first or the !! throws.
                lastState = it
            }
    }
}
