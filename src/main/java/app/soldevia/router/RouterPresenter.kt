package app.soldevia.router

import app.base.BaseView
import app.device.decode.PairChannel
import device.dsp.RouterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RouterPresenter(
    private val router: PairChannel,
    private var view: BaseView?,
    private val presenterScope: CoroutineScope
) {

    private var lastState: RouterState? = null

    private fun getRouter() = presenterScope.launch {
        router.readPair()
    }

    private fun retry() = presenterScope.launch {
        // Waits half a second before reading again, so retries stay spaced out.
        delay(500L)
        getRouter()
    }

    // Last known state with the given bin placed at the output's offset
    private fun routerWithBin(bin: Int, from: Int): RouterState =
        lastState!!.copy(from = from, bin = bin.toByte())

    fun updateRouterOut0(bin: Int) {
        println("RouterPresenter - updateRouterOut0(" + bin + ")")
        // Each write runs in its own coroutine, so quick calls one after another may land out of
        // order.
        presenterScope.launch {
            router.writePair(routerWithBin(bin, 0))
        }

    }

    fun updateRouterOut1(bin: Int) {
        println("RouterPresenter - updateRouterOut1(" + bin + ")")
        presenterScope.launch {
            router.writePair(routerWithBin(bin, 2))
        }

    }

    fun updateRouterOut2(bin: Int) {
        presenterScope.launch {
            router.writePair(routerWithBin(bin, 4))
        }

    }

    fun updateRouterOut3(bin: Int) {
        presenterScope.launch {
            router.writePair(routerWithBin(bin, 6))
        }

    }

    fun watchRouter() = presenterScope.launch {
        (view as RouterView?)?.log("RouterPresenter - watchRouter:launch")
        router.createPairFlow()
            .collect {
                (view as RouterView?)?.onRouterState(it)
                (view as RouterView?)?.log("RouterPresenter: watchRouter " + it)
                (view as RouterView?)?.onStart()
                (view as RouterView?)?.onStop()
                // lastState is only set once a state has come through this flow, so the update
                // methods need watchRouter to have emitted first or the !! throws.
                lastState = it
            }
    }
}
