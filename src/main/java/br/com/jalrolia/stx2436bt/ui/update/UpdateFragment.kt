/*
 * Binds the Bluetooth module's update presenter to the shared run screen. Each view callback from
 * the presenter is forwarded to a helper in the base class, and back presses go to the presenter.
 * The base class attaches the presenter on start and detaches it on stop.
 */
package br.com.jalrolia.stx2436bt.ui.update

import app.ui.update.UpdatePresenter
import app.ui.update.UpdateView
import org.koin.android.ext.android.inject

/** The Bluetooth module's firmware update while it runs. */
class UpdateFragment : UpdateRunFragment(13), UpdateView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Koin resolves the presenter only at first read, which happens in onStart's attach or in a
     * back press.
     */
    @JvmField
    val presenterLazy: Lazy<UpdatePresenter> = inject()

    override fun onBackPress() = presenterLazy.value.checkButtonBackPress()

    override fun attachToPresenter() = presenterLazy.value.attachView(this)

    override fun detachFromPresenter() = presenterLazy.value.detachView()

    override fun setProgress(progress: Int) = showUpdateProgress(progress)

    override fun exitOad() = leaveUpdate()

    override fun showExitPrompt() = showExitHint()

    /** The failed screen. */
    override fun onOadTimeout() = showFailedScreen()

    /** The completed screen. */
    override fun showProgress() = showCompletedScreen()

    /** The update has ended. */
    override fun hideProgress() = leaveUpdate()
}
