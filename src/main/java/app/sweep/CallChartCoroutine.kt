package app.sweep

import kotlinx.coroutines.flow.collect

class CallChartCoroutine(
    private val presenter: SweepPresenter,
    private val onThresholdReceived: () -> Unit
) {
    suspend operator fun invoke() {
        // Never returns while events keeps emitting; the callback runs once per event and ignores
        // its value.
        presenter.events.collect {
            onThresholdReceived()
        }
    }
}
