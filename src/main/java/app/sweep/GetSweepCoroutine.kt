/*
 * Calls readThreshold on the presenter's transport each time this is invoked.
 */
package app.sweep

class GetSweepCoroutine(
    private val presenter: SweepPresenter,
) {
    suspend operator fun invoke() {
        presenter.transport.readThreshold()
    }
}
