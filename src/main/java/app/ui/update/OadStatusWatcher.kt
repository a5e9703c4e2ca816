package app.ui.update

import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes to OAD status events and delegates each incoming state to
 * [OadStatusCollector].
 */
internal class OadStatusWatcher(private val presenter: UpdatePresenter) {

    /**
     * Suspends until the status flow completes or the caller's scope is cancelled; each emitted
     * state is handled in order by one collector.
     */
    suspend fun watch(scope: CoroutineScope) {
        presenter.oadModel.stateFlow.collect(OadStatusCollector(presenter, scope))
    }
}
