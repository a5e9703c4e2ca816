/*
 * Runs each callback from the level chart flow as it arrives, logging first. Callbacks run one at
 * a time in the collecting coroutine.
 */
package soldevia.level

import kotlinx.coroutines.flow.FlowCollector

class LevelWatchChartCollector(
    private val presenter: LevelPresenter
): FlowCollector<() -> Unit> {
    override suspend fun emit(value: () -> Unit) {
        presenter.view?.log("LevelPresenter - watchChart:invoke")
        value.invoke()
    }
}
