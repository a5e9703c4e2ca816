/*
 * Collects limiter settings, stores each in the presenter, then fills the view's texts and chart.
 * Auto mode then overrides the attack and release texts before the controls unlock and loading
 * ends.
 */
package app.soldevia.limiter

import kotlinx.coroutines.flow.collect

class WatchLimiterJob(private val presenter: LimiterPresenter) {
    suspend fun run() {
        presenter.repository.watchLimiter().collect {
            // This must be stored first, because updateAuto reads it back with a non-null
            // assertion.
            presenter.limiterSettings = it
            presenter.view?.apply {
                log(it.toString())
                // Values are stored in tenths, and the threshold is negated, so 120 shows as
                // "-12.0".
                setThreshold((-it.threshold / 10.0).toString())
                setAttack((it.attack / 10.0).toString())
                setRelease((it.release).toString())
                updateChart(it.threshold)
            }

            updateAuto(it.autoLimiter.toInt() == 1)

            presenter.view?.apply {
                showContent()
                hideLoading()
            }
        }
    }

    /**
     * Runs after the numeric texts are set, so manual mode only rewrites the same values.
     */
    private fun updateAuto(isAuto: Boolean) {
        presenter.view?.also {
            it.log("LimiterPresenter - updateAuto")
            if (isAuto) {
                it.setAttack("Auto")
                it.setRelease("Auto")
            } else {
                it.setAttack((presenter.limiterSettings!!.attack / 10.0).toString())
                it.setRelease((presenter.limiterSettings!!.release).toString())
            }
            it.unlockControls(); it.setAutoEnabled(isAuto)
        }

        presenter.view?.log("LimiterPresenter - enableGesture")
    }
}
