/*
 * Attaching creates a new main scope and launches the password watch in it, passing the presenter
 * so the watch can reach the repository, the view and the logger. Detaching cancels that scope,
 * and with it the watch and any request launched there.
 */
package app.settings.password

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import app.device.decode.PasswordChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Verifies or changes the device's password. The dialog launches the requests in [mainScope]; the
 * device's answers reach the view through the watch started on attach.
 */
class ChangePasswordPresenter(
    val repository: PasswordChannel,
    @JvmField val flagState: OadFlagState,
) : BasePresenter<ChangePasswordView>() {

    /**
     * Replaced on every attach, so attaching again after a detach starts from a scope that is not
     * cancelled; before the first attach, reading it throws.
     */
    lateinit var mainScope: CoroutineScope

    /** Where the password messages are traced: the view while one is attached. */
    val logger: ChangePasswordView? get() = view

    override fun onViewAttached() {
        view?.log("ChangePasswordPresenter - onViewAttached")
        mainScope = MainScope()
        mainScope.launch { WatchPasswordCoroutine(this@ChangePasswordPresenter).execute() }
    }

    override fun onViewDetached() {
        view?.log("ChangePasswordPresenter - onViewDetached")
        mainScope.cancel()
    }
}
