/*
 * Connects to the tapped device and shows what its processor state calls for. Idle shows an error,
 * Processing the empty state, Stopped the connecting view and Completed the update-done dialog;
 * any other state restarts the scan animation.
 */
package devicescan

import app.bluetooth.ProcessorState
import kotlinx.coroutines.CoroutineScope
import logging.DebugLog.log

/**
 * Connects to the device of [identifier] (the scan is already stopped), then opens the screen that
 * the state of its processor asks for: the main menu, or one of the firmware updates. Launched in
 * the presenter's scope when a device is tapped.
 */
internal class ConnectTask(
    private val presenter: DeviceScanPresenter,
    private val identifier: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the connect attempt ends, and its state alone picks the branch
        // below.
        val state = presenter.connectTo(identifier)
        log { "DeviceScanPresenter - connect - state = $state" }
        // The view is read only after the connect returns, so a view detached meanwhile is skipped
        // by the null checks.
        val view = presenter.view
        when (state) {
            is ProcessorState.Idle -> view?.showError()
            is ProcessorState.Processing -> view?.showEmptyState()
            is ProcessorState.Stopped -> view?.showConnecting()
            is ProcessorState.Completed -> view?.navigateToUpdateDspDoneDialog()
            // The connection failed: the device can be scanned for again.
            else -> view?.startScanAnimation()
        }
    }
}
