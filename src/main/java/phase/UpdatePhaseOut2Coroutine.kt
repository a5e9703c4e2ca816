package phase

 suspend fun updatePhaseOut2(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for the given state on output 2, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = 2,
            desiredState = outIndex
        )
    )
}
