/*
 * Wraps a callback and emits it on the presenter's chart flow, so the chart collector runs it in
 * its turn.
 */
package app.pinknoise

internal class ChartCallCoroutine(
    private val presenter: PinkNoisePresenter,
    private val callback: () -> Unit
) {

    class ChartCallback(private val callback: () -> Unit) : () -> Unit {

        override fun invoke() {
            callback.invoke()
        }

    }

    suspend operator fun invoke() {
        presenter.chartChannel.emit(ChartCallback(callback))
    }

}
