/*
 * Collects phase updates from the repository; each one is stored on the presenter, shown, logged,
 * and unlocks controls and hides loading.
 */
package phase

 suspend fun watchPhase(
    presenter: PhasePresenter) {
    presenter.view?.log( "PhasePresenter:watchPhase:launch")

    presenter.repository.watchPhase()
        .collect { phase ->
            presenter.currentPhase = phase
            presenter.view?.showPhase(phase)
            presenter.view?.log("PhasePresenter:watchPhase ${presenter.currentPhase}")
            presenter.view?.unlockControls()
            presenter.view?.hideLoading()
        }
}
