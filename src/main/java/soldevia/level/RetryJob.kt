/*
 * Waits 500 ms, then asks the presenter to read the level again. It is a suspending function of a
 * CoroutineScope; the two-argument constructor drops the completion.
 */
package soldevia.level

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryJob(private val presenter: LevelPresenter) : suspend (CoroutineScope) -> Unit {

    suspend fun retry() {
        delay(500)
        presenter.getLevel()
    }

    /** The form the retry button launches it in. */
    constructor(presenter: LevelPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) = retry()
}
