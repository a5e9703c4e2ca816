/*
 * The retry block is launched as a suspending function of a scope and reloads through the
 * presenter. The two objects are fixed log messages for clicks and selections on the router view,
 * and they ignore the event.
 */
package app.soldevia.router

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The router screen's retry button: loads the router record again. */
class RetryContinuation(
    private val presenter: RouterPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.reload()
}

object RouterClickMessage : (logging.LogEvent) -> String {
    override fun invoke(event: logging.LogEvent) = "RouterCustomView - click"
}

object RouterSelectMessage : (logging.LogEvent) -> String {
    override fun invoke(event: logging.LogEvent) = "RouterCustomView - select"
}
