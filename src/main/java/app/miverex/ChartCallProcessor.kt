package app.miverex

/**
 * Runs [callback] for every chart notification of the presenter.
 */
internal class ChartCallProcessor(
    private val presenter: MiveRexPresenter,
    private val callback: () -> Unit,
) {
    /**
     * Suspends for as long as the chart channel keeps emitting.
     */
    suspend fun process() {
        presenter.chartChannel.collect(ChartUpdateCallback(callback))
    }
}
