/*
 * Ties the rename dialog to the device's name channel while the dialog is attached. Attaching
 * makes a fresh scope and starts collecting the names the device reports. Detaching cancels that
 * scope, which stops the collection and any rename launched in it.
 */
package app.settings.devicename

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import app.device.decode.AccessChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Renames the device. The dialog launches [ChangeDeviceNameCoroutine] in [mainScope] (outside
 * demonstration mode, [flagState]); the device's answer, the name it now has, ends the change.
 */
class ChangeDeviceNamePresenter(
    internal val channel: AccessChannel,
    @JvmField val flagState: OadFlagState,
) : BasePresenter<ChangeDeviceNameView>() {

    /**
     * Assigned on every attach and cancelled on detach. Because it is lateinit, a detach before
     * the first attach throws.
     */
    lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        view?.log("ChangeDeviceNamePresenter - onViewAttached")
        mainScope = MainScope()
        // Nothing loads until a new name is sent.
        view?.setLoading(false)
        mainScope.launch {
            channel.watchName().collect {
                view?.log("ChangeDeviceNamePresenter - watchName = $it")
                // Every name the watch emits ends the loading and shows the success message,
                // whichever request caused it.
                view?.setLoading(false)
                view?.setName(it.name)
                view?.showSuccessMessage()
            }
        }
    }

    override fun onViewDetached() {
        view?.log("ChangeDeviceNamePresenter - onViewDetached")
        mainScope.cancel()
    }
}
