package app.pinknoise

class WatchPinkNoiseJob(
    private val presenter: PinkNoisePresenter
) {
    suspend fun run() {
        presenter.client.createConfigFlow().collect { settings ->
            presenter.view?.setGain((settings.gain / 10.0).toString())
            // The chart starts at zero, so the gain is shifted by 600: -600 maps to 0 and 0
            // maps to 600.
            presenter.view?.updateChartGain((settings.gain + 600).toShort())
            // The switch shows on only when the status is 1.
            presenter.view?.setSwitchChecked(settings.status.toInt() == 1)
            presenter.view?.log("PinkNoisePresenter - watchPinkNoise OK")
            presenter.settings = settings
            presenter.view?.log("PinkNoisePresenter - enableGesture")
            presenter.view?.unlockControls()
            presenter.view?.hideLoading()
        }
    }
}
