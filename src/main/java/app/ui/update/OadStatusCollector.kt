/*
 * Turns each OAD state from the model's flow into effects on the presenter. Idle notifies the
 * device and starts a progress-monitoring job, ClientReady loads a firmware image chosen by build
 * flavor, and the OK feedback cancels that job and then finishes after a timed progress display.
 * The branches share the presenter's job field, so only an earlier Idle gives the OK branch a
 * monitor to cancel. Other states are only logged.
 */
package app.ui.update

import app.bluetooth.oad.OadState
import app.packageinfo.BuildFlavor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Reacts to each OAD status emitted by the presenter's model and translates it into
 * view and model side-effects (logging, progress display, firmware transfer).
 */
internal class OadStatusCollector(
    private val presenter: UpdatePresenter,
    private val scope: CoroutineScope,
) : FlowCollector<OadState> {

    /**
     * The next state is not handled until this call returns, which includes the OK branch's ten
     * seconds of delay.
     */
    override suspend fun emit(value: OadState) {
        when (value) {
            OadState.Idle -> {
                presenter.view?.log("UpdatePresenter - statusUpdate - Idle")
                presenter.view?.log("UpdatePresenter - notifyDeviceOADProcess")
                presenter.bluetooth.notifyOadProcess()
                presenter.oadModel.initializeProgrammingOnDevice()
                // The monitor runs in the watcher's scope rather than inside emit, so emit returns
                // at once. Its completion handler runs whether the job ends normally or is
                // cancelled.
                presenter.job = scope.launch { MonitorOadProgressJob(presenter).run(this) }.apply {
                    invokeOnCompletion(OadJobCompletion(presenter))
                }
            }
            OadState.ClientReady -> {
                presenter.view?.log("UpdatePresenter - statusUpdate - ClientReady")
                val uri = when {
                    BuildFlavor.isPrimaryPartnerBuild()  -> "android.resource://partner-one.example/raw/partner_one_app_release"
                    BuildFlavor.isSecondaryPartnerBuild() -> "android.resource://partner-two.example/raw/partner_two_app_release"
                    else                   -> "android.resource://br.com.jalrolia.stxbt/raw/app_release"
                }
                presenter.oadModel.loadImageFromUri(uri)
            }
            OadState.ClientCompleteFeedbackOK -> {
                presenter.view?.log("UpdatePresenter - statusUpdate - ClientCompleteFeedbackOK")
                // Nothing is cancelled if Idle never launched a job.
                presenter.job?.cancel()
                // Progress appears 2 seconds after the OK feedback and stays up for 8 more, so
                // finish runs about 10 seconds after the feedback arrives.
                delay(2_000L)
                presenter.view?.showProgress()
                delay(8_000L)
                presenter.oadModel.finish()
                presenter.view?.hideProgress()
            }
            else -> {
                presenter.view?.log("UpdatePresenter - statusUpdate - $value")
            }
        }
    }
}
