/*
 * Drives a tone generator from the view. Attaching creates a fresh main-thread scope, starts the
 * chart and tone watchers, and requests the current mode. Each update copies toneState with one
 * changed field and a type code, then writes it through toneGenerator. Updates need toneState to
 * be non-null and onViewAttached to have run first, since scope is lateinit. Detaching writes
 * status 0, unchecks the switch and cancels the scope along with every coroutine launched in it.
 */
package presenter.tone

import app.device.decode.ModeChannel
import app.device.decode.writeMode
import device.dsp.ToneSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.base.BasePresenter

class TonePresenter(internal val toneGenerator: ModeChannel): BasePresenter<ToneView>() {

    /**
     * Last known tone settings. Nothing in this class assigns it, yet every update dereferences it
     * with !!, so an update before it is set throws inside the launched coroutine.
     */
    internal var toneState: ToneSettings? = null
    lateinit var scope: CoroutineScope

    /**
     * Carries the callbacks that callChart emits. With no replay or buffer, a callback emitted
     * while no watcher is collecting is dropped.
     */
    internal val events = MutableSharedFlow<() -> Unit>()

    internal fun getToneGenerator() {
        view?.log("TonePresenter - getToneGenerator")
        // Unlocks the controls before the read is launched, so the view stays usable while the
        // mode is fetched.
        disableGesture(false)
        scope.launch {
            toneGenerator.readMode()
        }
    }

    override fun onViewAttached() {
        view?.log("TonePresenter - onViewAttached")
        // A new scope is made on each attach, replacing the one cancelled at detach.
        scope = MainScope()
        scope.launch {
            view?.log("TonePresenter - watchChart")
            scope.launch { watchChart(this@TonePresenter) }
            view?.log("TonePresenter - watchTone")
            scope.launch { watchTone(this@TonePresenter) }
            // Both watcher launches are queued on the scope before the read is launched.
            getToneGenerator()
        }
    }

    override fun onViewDetached() {
        view?.log("TonePresenter - onViewDetached")
        // Turns the tone off in a scope of its own, which the cancel below leaves running.
        toneState?.let { MainScope().launch { toneGenerator.writeMode(mode = it.copy(type = 0x05, status = 0), forceWrite = true) } }
        view?.setSwitchChecked(false)
        scope.cancel()
    }

    fun disableGesture(disabled: Boolean) {
        view?.log("TonePresenter - disableGesture")
        if (disabled) view?.lockControls(disabled) else view?.unlockControls()
    }

    fun updateFrequency(frequency: Int) {
        view?.log("TonePresenter - updateFrequency")
        // Accepts 10 to 22000 inclusive. Any other value resets the view to the stored frequency
        // and nothing is written.
        if (frequency < 10 || frequency > 22000) {
            view?.run {
                setFrequency(toneState?.frequency.toString())
                showFrequencyError()
                hideLoading()
            }
            return
        }
        disableGesture(true)
        scope.launch {
            toneState!!
                .copy(
                    type = 0x01,
                    frequency = frequency.toShort()
                )
                .let {
                    toneGenerator.writeMode(
                        mode = it,
                        forceWrite = true
                    )
                }
        }
    }

    fun updateGain(gain: Short): Boolean {
        view?.log("TonePresenter - updateGain")
        // Accepts -600 to 0. A rejected value resets the view to the stored gain divided by 10, so
        // -250 shows as -25.0, and returns false without writing.
        if (gain < -600 || gain >= 1) {
            view?.run {
                setGain(toneState?.gain?.div(10f).toString())
                showGainError()
                hideLoading()
            }
            return false
        }
        disableGesture(true)
        scope.launch {
            toneState!!
                .copy(
                    type = 0x03,
                    gain = gain
                )
                .let {
                    toneGenerator.writeMode(
                        mode = it,
                        forceWrite = true
                    )
                }
        }
        return true
    }
    fun updateGainResponse(
        response: Short,
        awaitResponse: Boolean
    ) {
        view?.log("TonePresenter - updateGainResponse")
        // Shift the 0..600 position so that 600 becomes a gain of 0
        val gainValue = -(600 - response)
        // Only an awaited update locks the controls and forces the write. Otherwise the write goes
        // out with forceWrite false.
        if (awaitResponse) {
            disableGesture(true)
        }
        view?.log("gain = $response, $gainValue")
        // For example, response 350 gives -(600 - 350) = -250, on the same scale updateGain
        // checks, but no range check is applied here.
        scope.launch {
            toneState!!
                .copy(
                    type = 0x03,
                    gain = gainValue.toShort()
                )
                .let {
                    toneGenerator.writeMode(
                        mode = it,
                        forceWrite = awaitResponse
                    )
                }
        }
    }

    fun updateStatus(enabled: Boolean) {
        view?.log("TonePresenter - updateStatus")
        disableGesture(true)
        scope.launch {
            // The enabled flag becomes status 1 or 0 under type 0x05, the same type detach uses to
            // write status 0.
            val status: Byte = if (enabled) 1 else 0
            toneState!!.copy(
                type = 0x05,
                status = status
            ).let { toneGenerator.writeMode(mode = it, forceWrite = true) }
        }
    }
}
