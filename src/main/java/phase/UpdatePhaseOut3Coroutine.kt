package phase

 suspend fun updatePhaseOut3(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for state 3 on the given output, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = outIndex,
            desiredState = 3
        )
    )
}
