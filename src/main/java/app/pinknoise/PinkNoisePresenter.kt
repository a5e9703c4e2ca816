/*
 * Drives the pink noise screen. Attaching creates a scope that runs queued chart callbacks in
 * order, starts WatchPinkNoiseJob and asks the client for the current config. Each write copies
 * the cached settings with a new index and gain or status, then passes the copy to writeConfig. So
 * settings must be filled first, or the !! throws inside the coroutine.
 */
package app.pinknoise

import app.device.decode.ConfigChannel
import device.dsp.PinkNoiseSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.base.BasePresenter

class PinkNoisePresenter(internal val client: ConfigChannel) :
    BasePresenter<PinkNoiseView>() {

    /**
     * Recreated on each attach and cancelled on detach; reading it before the first attach throws.
     */
    lateinit var mainScope: CoroutineScope

    internal var settings: PinkNoiseSettings? = null
    /**
     * Has no replay or buffer, so an emit with no collector is lost; otherwise the emit suspends
     * until the collector takes it.
     */
    internal val chartChannel = MutableSharedFlow<() -> Unit>()

    fun requestPinkNoise() {
        view?.log("PinkNoisePresenter - getPinkNoise")
        setGesturesEnabled(false)
        mainScope.launch { client.readConfig() }
    }

    override fun onViewAttached() {
        view?.log("PinkNoisePresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch {
            view?.log("PinkNoisePresenter - watchChart")
            mainScope.launch {
                chartChannel.asSharedFlow().collect {
                    view?.log("PinkNoisePresenter - watchChart:invoke")
                    it.invoke()
                }
            }
            view?.log("PinkNoisePresenter - watchPinkNoise")
            mainScope.launch { WatchPinkNoiseJob(this@PinkNoisePresenter).run() }
            requestPinkNoise()
        }
    }

    override fun onViewDetached() {
        view?.log("PinkNoisePresenter - onViewDetached")
        view?.setLoading(false)
        mainScope.cancel()
    }

    /** Runs [callback] through the chart collector, after the updates queued before it. */
    fun callChart(callback: () -> Unit) {
        mainScope.launch { ChartCallCoroutine(this@PinkNoisePresenter, callback)() }
    }

    /** Turns the pink noise on or off. */
    fun updateStatus(enabled: Boolean) {
        mainScope.launch { UpdateStatusCoroutine(this@PinkNoisePresenter, enabled)() }
    }

    fun setGesturesEnabled(enabled: Boolean) {
        view?.log("PinkNoisePresenter - disableGesture")
        view?.lockControls(enabled)
    }

    fun updateGain(gain: Short): Boolean {
        view?.log("PinkNoisePresenter - updateGain")
        setGesturesEnabled(true)
        var gainChanged = false
        when {
            // The accepted range is -600 to 0 inclusive; a gain of -700 or 5 shows the toast and
            // returns false.
            gain < -600 || gain > 0x00 -> {
                view?.showGainToast()
                view?.unlockControls()
            }
            else -> {
                mainScope.launch {
                    val config = settings!!.copy(
                        index = 1,
                        gain = gain
                    )
                    client.writeConfig(config, true)
                }
                // True means the write was launched, not that it finished.
                gainChanged = true
            }
        }
        return gainChanged
    }

    fun updateGainResponse(gain: Short, persist: Boolean) {
        view?.log("PinkNoisePresenter - updateGainResponse")
        // Gestures are unlocked again only for persisted writes.
        if (persist) setGesturesEnabled(true)
        // Shifts the gain down by 600, so 600 becomes 0 and 0 becomes -600, the range that
        // updateGain accepts.
        val g = -(600 - gain)
        mainScope.launch {
            val response = settings!!.copy(
                index = 1,
                gain = g.toShort()
            )
            client.writeConfig(response, persist)
        }
    }

}
