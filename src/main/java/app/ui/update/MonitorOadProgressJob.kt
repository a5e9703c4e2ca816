/*
 * Watches update progress; if no progress signal arrives within three seconds, it finishes the
 * update, flags the presenter as timed out, notifies the view and cancels the given scope.
 */
package app.ui.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first

class MonitorOadProgressJob(private val presenter:UpdatePresenter) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            try {
                // Each pass opens a fresh three-second window, and any emission counts as
                // progress.
                withTimeout(3000) { presenter.progressFlow.first() }
            }
            catch (e: TimeoutCancellationException) {
                presenter.view?.log("UpdatePresenter - monitorBluetoothOadProgress - timeout")
                presenter.oadModel.finish()
                presenter.oadTimedOut = true
                presenter.view?.onOadTimeout()
                //cancel monitor job when progress timed out
                scope.cancel()
            }
        }
    }
}
