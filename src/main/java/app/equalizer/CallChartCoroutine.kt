/*
 * Hands the callback to the presenter's chart flow; emit suspends until collectors take it.
 */
package app.equalizer

internal class CallChartCoroutine(
  private val presenter: GraphicEqualizerPresenter,
  private val callback: () -> Unit
) {
  suspend operator fun invoke() {
    presenter.equalizerFlow.emit { callback() }
  }
}
