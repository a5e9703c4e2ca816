/*
 * Sends the current password pair to the presenter's repository as a Password whose third field is
 * 1. The change request uses 2 for the new pair. Callers can run it through execute or launch it
 * as a suspend block.
 */
package app.settings.password

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import device.dsp.Password

class ChangePasswordVerifyCoroutine(
    private val presenter: ChangePasswordPresenter,
    private val previousPassword1: Int,
    private val previousPassword2: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The previous values go in the same two positions that the request step fills with the new
     * ones.
     */
    suspend fun execute() {
        presenter.repository.send(
            password = Password(
                previousPassword1,
                previousPassword2,
                1.toByte(),
            ),
        )
    }

    /** The form the dialog's confirm button launches it in. */
    constructor(presenter: ChangePasswordPresenter, password1: Int, password2: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(presenter, password1, password2)

    /**
     * The scope is not used. This only adapts execute to the suspend function type.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
