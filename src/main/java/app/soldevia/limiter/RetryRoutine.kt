/*
 * Carries the output index from the moment the button is pressed, so invoking it retries that
 * output even if another is chosen later; the scope is not used.
 */
package app.soldevia.limiter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The limiter screen's retry button: loads the limiter of the output it was pressed on again. */
class RetryRoutine(
    private val presenter: LimiterPresenter,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.retry(index)
}
