/*
 * Delegates straight to the presenter's retry and ignores the scope. One task is built per launch
 * and holds only the presenter.
 */
package app.sweep

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sweep screen's retry, launched in the presenter's scope: asks for the sweep record again. The
 * second argument is the continuation slot a launched block is built with.
 */
class RetryTask(
    private val presenter: SweepPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.retry()
}
