package phase

 suspend fun updatePhaseOut1(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for state 1 on the given output, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = outIndex,
            desiredState = 1
        )
    )
}
