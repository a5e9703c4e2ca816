/*
 * Adapts the retry into a suspending block that takes a CoroutineScope. Each invoke builds a
 * RetryCoroutine on the presenter and runs it, ignoring both the scope and the continuation
 * argument.
 */
package app.pinknoise

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pink-noise screen's retry button, in the form the shared click listener launches it. */
class PinkNoiseRetryCoroutine(
    private val presenter: PinkNoisePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RetryCoroutine(presenter)()
}
