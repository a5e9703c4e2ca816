/*
 * Sends the new password pair to the presenter's repository as a Password whose third field is 2.
 * The verify step sends the same type with 1. Callers can run execute directly or launch the
 * object as a suspend block.
 */
package app.settings.password

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import device.dsp.Password

class ChangePasswordRequestCoroutine(
    private val presenter: ChangePasswordPresenter,
    private val password1: Int,
    private val password2: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * It suspends until the repository's send returns. Any reply arrives through the repository's
     * watch flow.
     */
    suspend fun execute() {
        presenter.repository.send(
            password = Password(
                password1,
                password2,
                2.toByte(),
            ),
        )
    }

    /** The form the dialog's confirm button launches it in. */
    constructor(presenter: ChangePasswordPresenter, password1: Int, password2: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(presenter, password1, password2)

    /**
     * The scope argument is ignored, so the send runs in whatever coroutine invokes it.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
