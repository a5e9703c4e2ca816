/*
 * Reloads phase data by asking the presenter's repository to refresh.
 */
package phase

 suspend fun getPhase(
    presenter: PhasePresenter) {
    presenter.repository.refresh()
}
