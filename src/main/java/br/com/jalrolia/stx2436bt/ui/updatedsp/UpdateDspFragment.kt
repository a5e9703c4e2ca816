/*
 * Binds the DSP update presenter to the shared run screen by forwarding each of its callbacks to a
 * base-class helper. The cancelled and finished callbacks both pop back to the splash screen, and
 * a timeout shows the failed screen, whose button reaches case 16.
 */
package br.com.jalrolia.stx2436bt.ui.updatedsp

import br.com.jalrolia.stx2436bt.ui.update.UpdateRunFragment
import org.koin.android.ext.android.inject
import ui.updatedsp.UpdateDspPresenter
import ui.updatedsp.UpdateDspUiView

/** The DSP's firmware update while it runs. */
class UpdateDspFragment : UpdateRunFragment(16), UpdateDspUiView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Koin resolves the presenter at first read, in onStart's attach or in a back press.
     */
    @JvmField
    val presenterLazy: Lazy<UpdateDspPresenter> = inject()

    override fun onBackPress() = presenterLazy.value.handleBackPress()

    override fun attachToPresenter() = presenterLazy.value.attachView(this)

    override fun detachFromPresenter() = presenterLazy.value.detachView()

    override fun showProgress(progress: Int) = showUpdateProgress(progress)

    override fun onUpdateCancelled() = leaveUpdate()

    override fun onUpdateFinished() = leaveUpdate()

    override fun showBackPressHint() = showExitHint()

    override fun showTimeoutError() = showFailedScreen()

    override fun showUpdateCompleted() = showCompletedScreen()
}
