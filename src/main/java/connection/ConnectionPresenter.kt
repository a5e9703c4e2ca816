/*
 * Follows the repository's state flow while a view is attached and turns each state into one
 * indicator call. onViewAttached creates a fresh MainScope each time, so collection runs on the
 * main thread, and onViewDetached cancels it; detaching before any attach throws, since mainScope
 * is lateinit.
 */
package connection

import app.base.BasePresenter
import app.bluetooth.AudioProcessorEvent
import app.bluetooth.OadFlagState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Tells the activity whether a device is connected, or that demonstration mode is on. */
class ConnectionPresenter(private val repository: OadFlagState) : BasePresenter<ByteFlowSource>() {

    private lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        mainScope = MainScope()
        mainScope.launch {
            repository.getState().collect { state ->
                view?.log("ConnectionPresenter - state = $state")
                // Demonstration mode is checked first and wins over any connection state;
                // Connected and Initialized both count as on.
                when {
                    repository.isEnabled() -> view?.showDemoMode()
                    state == AudioProcessorEvent.Connected || state == AudioProcessorEvent.Initialized -> view?.showBluetoothOn()
                    else -> view?.showBluetoothOff()
                }
            }
        }
    }

    override fun onViewDetached() {
        mainScope.cancel()
    }
}
