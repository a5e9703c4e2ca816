/*
 * Shows the loading state and then writes the new name over the channel. The loading state is
 * cleared later, by the presenter's name watch, when the device reports a name.
 */
package app.settings.devicename

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the device its new [name], launched in the presenter's scope. The last argument is the
 * continuation slot a launched block is built with.
 */
class ChangeDeviceNameCoroutine(
    private val presenter: ChangeDeviceNamePresenter,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the write so the dialog shows progress while waiting. When no view is
        // attached the call is skipped and only the write happens.
        presenter.view?.setLoading(true)
        presenter.channel.writeName(name)
    }
}
