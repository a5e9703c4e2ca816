/*
 * Wraps each save/load action as a suspending block that takes a CoroutineScope, so the screen can
 * launch it. Each invoke ignores the scope and calls one presenter method, passing the setup name
 * where the action has one. Reading slot names for saving and for loading are separate tasks. The
 * three phone tasks hold the name given at construction, so a task acts on the name chosen when it
 * was made, not on whatever is typed later.
 */
package app.saveload

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The save/load screen's actions, launched in the presenter's scope. The last argument of each is
// the continuation slot a launched block is built with.

/** Reads the processor's slot names for saving to one. */
class SaveProcessorTask(
    private val presenter: SaveLoadPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.saveProcessorJob()
}

/** Reads the processor's slot names for loading one. */
class LoadProcessorTask(
    private val presenter: SaveLoadPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.loadProcessor()
}

/** Keeps the device's setup on the phone under [name]. */
class SaveMobileTask(
    private val presenter: SaveLoadPresenter,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The name is not checked here; an empty or repeated name reaches the presenter as given.
     */
    override suspend fun invoke(scope: CoroutineScope) = presenter.saveMobile(name)
}

/** Writes the setup kept on the phone under [name] to the device. */
class LoadMobileTask(
    private val presenter: SaveLoadPresenter,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.loadMobile(name)
}

/** Removes the setup kept on the phone under [name]. */
class DeleteConfigTask(
    private val presenter: SaveLoadPresenter,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.deleteConfig(name)
}
