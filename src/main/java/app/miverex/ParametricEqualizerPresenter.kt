/*
 * Shows a parametric equalizer band in a view and sends edited values to a repository. Attaching
 * the view creates a main-thread scope that collects queued chart actions and band updates from
 * the repository, then asks for a load. Each band update is stored in currentBand and turns the
 * controls back on. Each update method checks a value's range, copies currentBand with one field
 * changed and sends the copy with a step byte. A rejected value resets the view's field instead.
 * The view must be attached and a band must have arrived before any update call.
 */
package app.miverex

import app.base.BasePresenter
import app.device.decode.ParametricEqualizerRepository
import app.util.ByteUtils
import device.dsp.ParametricEqualizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import device.dsp.copy

class ParametricEqualizerPresenter(private val repository: ParametricEqualizerRepository) : BasePresenter<ParametricEqualizerView>() {
    /**
     * The flow keeps no replay, so actions emitted while no collector is running (before attach or
     * after detach) are dropped.
     */
    internal val chartFlow = MutableSharedFlow<() -> Unit>()
    /**
     * Holds the last step byte used by loadParametricEqualizer. It starts at 0 and is reused when
     * the view attaches again.
     */
    private var gainStep: Byte = 0

    /**
     * Only the repository collector sets this. The update methods assume it is non-null and throw
     * otherwise.
     */
    @JvmField var currentBand: ParametricEqualizer? = null

    /**
     * A new scope is made on each attach and cancelled on detach. Any launching call made before
     * the first attach throws.
     */
    private lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        mainScope = MainScope()
        mainScope.launch {
            mainScope.launch {
                chartFlow.conflate().collect { chart ->
                    view?.log("ParametricEqualizerPresenter - watchChart:invoke")
                    chart()
                }
            }

            view?.log("ParametricEqualizerPresenter - watchParametricEqualizer")
            mainScope.launch {
                repository.watchParametricEqualizer().collect { band ->
                    view?.log("ParametricEqualizerPresenter - watchParametricEqualizer Ok")
                    view?.showParametricEqualizer(band)
                    view?.log(band.toString())
                    currentBand = band
                    view?.showContent()
                    view?.enableControls()
                }
            }

            // Loads with the stored step, so attaching again reuses the last step or its
            // increment.
            loadParametricEqualizer(gainStep)
        }
    }

    override fun onViewDetached() {
        view?.log("ParametricEqualizerPresenter - onViewDetached")
        view?.showLoading(false)
        // Cancelling stops both collectors, and launches on this scope do nothing until the next
        // attach.
        mainScope.cancel()
    }

    /** Runs [chart] in the chart collector; while it runs, newer actions replace older ones. */
    fun callChart(chart: () -> Unit) {
        mainScope.launch { ChartCallProcessor(this@ParametricEqualizerPresenter, chart).process() }
    }

    fun setLoading(load: Boolean) {
        view?.setLoading(load)
    }

    fun loadParametricEqualizer(step: Byte) {
        view?.log("ParametricEqualizerPresenter - getParametricEqualizer")
        setLoading(false)

        mainScope.launch {
            // For example, step 5 gives 6 when ByteUtils.shouldIncrement() returns true, and 5
            // otherwise. toByte wraps, so 127 plus 1 becomes -128.
            gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
            repository.loadParametricEqualizer(gainStep)
        }
    }

    fun updateFrequency(step: Int, frequency: Int) {
        view?.log("ParametricEqualizerPresenter - updateFrequency:frequency = $frequency")
        // Accepts 10 through 22000. Any other value puts the stored frequency back in the view.
        if(frequency in 10..<22001) {
            view?.log("ParametricEqualizerPresenter - updateFrequency:launch")
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                // Throws if no band has arrived yet. The copy changes only index and frequency.
                val band = currentBand!!.copy(index = 1, frequency = frequency.toShort())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            view?.setFrequency(currentBand?.frequency.toString())
            view?.showFrequencyError()
            view?.enableControls()
        }
    }

    /**
     * Returns true when the gain is rejected and false when it is sent.
     */
    fun updateGain(step: Int, gain: Short): Boolean {
        view?.log("ParametricEqualizerPresenter - updateGain")
        if(gain in -120..<121) {
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                val band = currentBand!!.copy(index = 3, gain = gain.toByte())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            // The view shows gain in tenths, so a stored -120 appears as -12.0. With no band, the
            // text becomes "null".
            view?.setGainValue((currentBand?.gain?.div(10f)).toString())
            view?.showGainError()
            view?.enableControls()
            return true
        }
        return false
    }

    /**
     * No range check happens here. Loading is shown only when waitForResponse is true, and the
     * same flag is passed to sendBand.
     */
    fun updateGainResponse(step: Int, gain: Byte, waitForResponse: Boolean) {
        view?.log("ParametricEqualizerPresenter - updateGainResponse")

        if(waitForResponse) {
            setLoading(true)
        }

        mainScope.launch {
            val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
            val band = currentBand!!.copy(index = 3, gain = gain)
            repository.sendBand(gainStep, band, waitForResponse)
        }
    }

    /**
     * Returns true when a q in 4..100 is sent and false when it is rejected. This is the opposite
     * sense from updateGain.
     */
    fun updateQ(step: Int, q: Short): Boolean {
        view?.log("ParametricEqualizerPresenter - updateQ")
        if(q in 4..<101) {
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                val band = currentBand!!.copy(index = 4, q = q.toByte())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            // The view shows q in tenths, so a stored 100 appears as 10.0.
            view?.setQValue((currentBand?.q?.div(10f)).toString())
            view?.showQError()
            view?.enableControls()
            return false
        }
        return true
    }
}
