/*
 * Wraps the retry as a suspending function taking a CoroutineScope, so it fits where a coroutine
 * block is expected.
 */
package app.delay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The delay screen's retry button: asks the presenter to load the delays again. */
class PresenterDelay_retry(
    private val presenter: DelayPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.retry()
}
