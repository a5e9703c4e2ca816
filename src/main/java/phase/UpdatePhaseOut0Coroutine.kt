package phase

 suspend fun updatePhaseOut0(
    presenter: PhasePresenter, outIndex: Int) {
    // Asks for state 0 on the given output, built by phaseFor.
    presenter.repository.updatePhase(
        presenter.phaseFor(
            out = outIndex,
            desiredState = 0
        )
    )
}
