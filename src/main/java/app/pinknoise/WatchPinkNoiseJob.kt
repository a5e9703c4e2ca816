package app.pinknoise

class WatchPinkNoiseJob(
    private val presenter: PinkNoisePresenter
) {
    suspend fun run() {
        presenter.client.createConfigFlow().collect { settings ->
            presenter.view?.setGain((settings.level / 10.0).toString())
            // The progress bar starts at zero, so level is shifted by 600: -600 maps to 0 and 0
            // maps to 600.
            presenter.view?.setGainProgress((settings.level + 600).toShort())
            // Gestures are enabled only when state equals 1; any other value disables them.
            presenter.view?.setGesturesEnabled(settings.state.toInt() == 1)
            presenter.view?.showMessage("PinkNoisePresenter - watchPinkNoise OK")
            presenter.settings = settings
            presenter.view?.showMessage("PinkNoisePresenter - enableGesture")
            presenter.view?.showContent()
            presenter.view?.hideLoading()
        }
    }
}
