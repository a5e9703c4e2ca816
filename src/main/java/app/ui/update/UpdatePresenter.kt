/*
 * Runs the update screen in a main scope that is created on attach and cancelled on detach. A
 * status watcher and a progress forwarder run in that scope, and each progress value also feeds
 * progressFlow so stalls can be detected. Back presses need confirming unless the update timed
 * out.
 */
package app.ui.update

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import app.bluetooth.oad.BluetoothOad
import app.bluetooth.oad.OadState
import app.bluetooth.oad.PrepareLogger
import app.device.decode.DeviceNotifier
import logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdatePresenter(
    val oadModel: BluetoothOad,
    val bluetooth: DeviceNotifier,
    val connector: OadFlagState
) : BasePresenter<UpdateView>() {
    lateinit var mainScope: CoroutineScope
    var job: Job? = null

    /**
     * True only during the three seconds after a first back press.
     */
    private var buttonBackPressed = false
    var oadTimedOut = false
    /**
     * Carries no data; each emission only marks that progress arrived.
     */
    val progressFlow = MutableSharedFlow<Boolean>()

    override fun onViewAttached() {
        view?.log("UpdatePresenter - onViewAttached")

        // A new scope is created on each attach, since the previous one was cancelled on detach.
        mainScope = MainScope()
        view?.log("UpdatePresenter - watchBluetoothOadStatus")
        mainScope.launch { OadStatusWatcher(this@UpdatePresenter).watch(this) }
        view?.log("UpdatePresenter - watchBluetoothOadProgress")

        oadModel.progressState.onEach {
            view?.setProgress(it)
            progressFlow.emit(true)
        }.launchIn(mainScope)

        // If the update is already at Finish when the view attaches, it logs PrepareLogger's
        // instance and resets the state to Idle.
        if (oadModel.stateFlow.value == OadState.Finish) {
            DebugLog.log(PrepareLogger.INSTANCE)
            oadModel.state.value = OadState.Idle
        }
    }

    override fun onViewDetached() {
        view?.log("UpdatePresenter - onViewDetached")

        mainScope.cancel()
    }

    fun checkButtonBackPress() {
        view?.log("UpdatePresenter - checkButtonBackPress:buttonBackPressed = $buttonBackPressed")
        // A second press within the window, or any press after a timeout, leaves: reconnect,
        // finish, then exit, in that order.
        if (buttonBackPressed || oadTimedOut) {
            mainScope.launch {
                connector.connectWith()
                oadModel.finish()
                view?.exitOad()
            }
        } else {
            view?.showExitPrompt()
            buttonBackPressed = true

            mainScope.launch {
                delay(3000)
                buttonBackPressed = false
                view?.log("UpdatePresenter - checkButtonBackPress:buttonBackPressed:launch = $buttonBackPressed")
            }
        }
    }
}
