package app.settings.password

import device.dsp.Password

/**
 * Sends the previous password with response 1, the tag that marks a verify step as opposed to the
 * change request.
 */
class ChangePasswordVerifyCoroutine(
    private val presenter: ChangePasswordPresenter,
    private val previousPassword1: Int,
    private val previousPassword2: Int,
) {

    suspend fun execute() {
        presenter.repository.send(
            password = Password(
                previousPassword1,
                previousPassword2,
                1.toByte(),
            ),
        )
    }
}
