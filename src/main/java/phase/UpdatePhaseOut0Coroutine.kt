package phase

 suspend fun updatePhaseOut0(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for the given state on output 0, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = 0,
            desiredState = outIndex
        )
    )
}
