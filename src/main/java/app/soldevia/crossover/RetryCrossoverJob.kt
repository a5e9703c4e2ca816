/*
 * Retries loading one channel: it waits 500 ms, then calls fetchCrossover, which hides the view
 * and launches a repository read. Invoking it with a scope runs the same steps and ignores the
 * scope.
 */
package app.soldevia.crossover

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryCrossoverJob(
    private val presenter: CrossoverPresenter,
    private val channel: Int
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        delay(500)
        presenter.fetchCrossover(channel)
    }

    /** The form the retry button launches it in. */
    constructor(presenter: CrossoverPresenter, channel: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(presenter, channel)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
