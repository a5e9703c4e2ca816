package phase

 suspend fun updatePhaseOut2(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for state 2 on the given output, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = outIndex,
            desiredState = 2
        )
    )
}
