package app.settings.password

import device.dsp.Password

/**
 * Sends the new password split into two parts, tagged with response 2.
 */
class ChangePasswordRequestCoroutine(
    private val presenter: ChangePasswordPresenter,
    private val password1: Int,
    private val password2: Int,
) {

    suspend fun execute() {
        presenter.repository.send(
            password = Password(
                password1,
                password2,
                2.toByte(),
            ),
        )
    }
}
