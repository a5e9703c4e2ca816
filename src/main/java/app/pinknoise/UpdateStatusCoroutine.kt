/*
 * Writes the cached settings with index 3, and status 1 for enabled or 0 for disabled, persisting
 * the change.
 */
package app.pinknoise

internal class UpdateStatusCoroutine(
    private val presenter: PinkNoisePresenter,
    private val enabled: Boolean
) {

    suspend operator fun invoke() {

        val status = presenter.settings!!.copy(
            index = 3,
            status = if (enabled) 0x01 else 0x00
        )

        presenter.client.writeConfig(status, true)

    }

}
