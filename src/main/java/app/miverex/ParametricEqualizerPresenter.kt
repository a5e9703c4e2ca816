package app.miverex

import app.base.BasePresenter
import app.device.decode.ParametricEqualizerRepository
import app.util.ByteUtils
import device.dsp.EqualizerBand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class ParametricEqualizerPresenter(private val repository: ParametricEqualizerRepository) : BasePresenter<ParametricEqualizerView>() {
    private val chartFlow = MutableSharedFlow<() -> Unit>()
    private var gainStep: Byte = 0

    private var currentBand: EqualizerBand? = null

    private lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        // A new scope is made on every attach because detach cancels the previous one.
        mainScope = MainScope()
        mainScope.launch {
            mainScope.launch {
                // Conflation lets a slow collector skip queued chart actions and run only the
                // latest one.
                chartFlow.conflate().collect { chart ->
                    view?.log("ParametricEqualizerPresenter - watchChart:invoke")
                    chart()
                }
            }

            view?.log("ParametricEqualizerPresenter - watchParametricEqualizer")
            mainScope.launch {
                repository.watchParametricEqualizer().collect { band ->
                    view?.log("ParametricEqualizerPresenter - watchParametricEqualizer Ok")
                    view?.showBand(band)
                    view?.log(band.toString())
                    currentBand = band
                    view?.refreshChart()
                    view?.updateComplete()
                }
            }

            loadParametricEqualizer(gainStep)
        }
    }

    override fun onViewDetached() {
        view?.log("ParametricEqualizerPresenter - onViewDetached")
        view?.setEnabled(false)
        mainScope.cancel()
    }

    fun setLoading(load: Boolean) {
        view?.showLoading(load)
    }

    fun loadParametricEqualizer(step: Byte) {
        view?.log("ParametricEqualizerPresenter - getParametricEqualizer")
        setLoading(false)

        mainScope.launch {
            // The sum is narrowed with toByte, so it wraps: a step of 127 plus the increment
            // becomes -128. The adjusted value is kept in gainStep.
            gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
            repository.loadParametricEqualizer(gainStep)
        }
    }

    fun updateFrequency(step: Int, frequency: Int) {
        view?.log("ParametricEqualizerPresenter - updateFrequency:frequency = $frequency")
        // The range is 10 to 22000 inclusive. A rejected value makes no request and restores the
        // view by showing the last known frequency.
        if(frequency in 10..<22001) {
            view?.log("ParametricEqualizerPresenter - updateFrequency:launch")
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                // This throws if no band has arrived from watchParametricEqualizer yet, because
                // currentBand is only set there.
                val band = currentBand!!.copy(index = 1, frequency = frequency.toShort())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            view?.showFrequencyError(currentBand?.frequency.toString())
            view?.showFrequencyRangeError()
            view?.updateComplete()
        }
    }

    /**
     * This returns true when the gain is rejected and false when a send was started.
     */
    fun updateGain(step: Int, gain: Short): Boolean {
        view?.log("ParametricEqualizerPresenter - updateGain")
        // Gain is accepted from -120 to 120 inclusive. On error the stored gain is shown divided
        // by 10, so 35 appears as 3.5.
        if(gain in -120..<121) {
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                val band = currentBand!!.copy(index = 3, gain = gain.toByte())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            view?.showGainError((currentBand?.gain?.div(10f)).toString())
            view?.showGainRangeError()
            view?.updateComplete()
            return true
        }
        return false
    }

    /**
     * No range check is done here. Loading is shown only when the caller waits for a response.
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
     * This returns true when a send was started and false when q is rejected.
     */
    fun updateQ(step: Int, q: Short): Boolean {
        view?.log("ParametricEqualizerPresenter - updateQ")
        // Q is accepted from 4 to 100 inclusive. It is shown divided by 10 on error.
        if(q in 4..<101) {
            setLoading(true)
            mainScope.launch {
                val gainStep = (step + if(ByteUtils.shouldIncrement()) 1 else 0).toByte()
                val band = currentBand!!.copy(index = 4, q = q.toByte())
                repository.sendBand(gainStep, band, true)
            }
        } else {
            view?.showQError((currentBand?.q?.div(10f)).toString())
            view?.showQRangeError()
            view?.updateComplete()
            return false
        }
        return true
    }
}
