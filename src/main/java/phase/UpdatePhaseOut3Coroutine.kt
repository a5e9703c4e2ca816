package phase

 suspend fun updatePhaseOut3(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for the given state on output 3, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = 3,
            desiredState = outIndex
        )
    )
}
