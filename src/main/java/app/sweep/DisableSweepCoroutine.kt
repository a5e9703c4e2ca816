/*
 * Waits up to two seconds for the transport's first threshold value, then shows the sweep-disabled
 * error.
 */
package app.sweep

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class DisableSweepCoroutine(
    private val presenter: SweepPresenter,
) {
    suspend operator fun invoke() {
        try {
            withTimeout(timeMillis = 2_000) {
                val thresholdFlow = presenter.transport.createThresholdFlow()
                thresholdFlow.first()
            }
        } finally {
            presenter.view?.showSweepDisabledError()
        }
    }
}
