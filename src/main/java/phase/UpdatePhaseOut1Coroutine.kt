package phase

 suspend fun updatePhaseOut1(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for the given state on output 1, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = 1,
            desiredState = outIndex
        )
    )
}
