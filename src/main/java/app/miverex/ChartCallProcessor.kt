package app.miverex

/**
 * Hands [callback] to the presenter's chart collector, which runs it.
 */
internal class ChartCallProcessor(
    private val presenter: ParametricEqualizerPresenter,
    private val callback: () -> Unit,
) {
    /**
     * Suspends until the collector has taken the callback.
     */
    suspend fun process() {
        presenter.chartFlow.emit(ChartUpdateCallback(callback))
    }
}
