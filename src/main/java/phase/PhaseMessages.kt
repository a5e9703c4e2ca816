/*
 * Holds two fixed log texts for the phase view's click and select, and a coroutine body that runs
 * retry on the phase presenter.
 */
package phase

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LogEvent

object PhaseClickMessage : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "PhaseCustomView - click 0"
}

object PhaseSelectMessage : (LogEvent) -> String {
    override fun invoke(event: LogEvent) = "PhaseCustomView - select 0"
}

/** The phase screen's retry button, in the form the shared click listener launches it. */
class RetryCoroutine(
    private val presenter: PhasePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; retry runs in whichever coroutine launches this.
     */
    override suspend fun invoke(scope: CoroutineScope) = retry(presenter)
}
