/*
 * Waits half a second, then asks the presenter for the tone record. delay is cancellable, so
 * cancelling the launching scope during the wait means no request is made.
 */
package app.tools.tone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import presenter.tone.TonePresenter
import kotlin.coroutines.Continuation

/**
 * The tone screen's retry, launched in the presenter's scope: asks for the tone record again after
 * half a second. The second argument is the continuation slot a launched block is built with.
 */
class ToneRetryJob(
    private val presenter: TonePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        presenter.getToneGenerator()
    }
}
