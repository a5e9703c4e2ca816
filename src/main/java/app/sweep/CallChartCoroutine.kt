package app.sweep

import kotlinx.coroutines.flow.collect

class CallChartCoroutine(
    private val presenter: SweepPresenter,
    private val onThresholdReceived: () -> Unit
) {
    suspend operator fun invoke() {
        // Suspends until the chart collector has taken the callback, as the flow keeps none.
        presenter.events.emit(onThresholdReceived)
    }
}
