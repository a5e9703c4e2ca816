/*
 * Drives a Bluetooth OAD firmware update of the device's DSP from a screen presenter. On attach it
 * collects the OAD state flow: Idle notifies the device, starts programming and arms a progress
 * watchdog. ClientReady loads a bundled image chosen by build flavor, and a good completion
 * feedback finishes the run. Progress events go to the view and also feed the watchdog, which
 * aborts after three silent seconds. Back presses need a confirming second press.
 */
package ui.updatedsp

import app.bluetooth.OadFlagState
import app.bluetooth.oad.BluetoothOad
import app.bluetooth.oad.OadState
import app.bluetooth.oad.PrepareLogger
import app.device.decode.DeviceNotifier
import logging.DebugLog
import app.packageinfo.BuildFlavor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.base.BasePresenter

class UpdateDspPresenter(
    private val oadManager: BluetoothOad,
    private val deviceNotifier: DeviceNotifier,
    private val dspLoader: OadFlagState
) : BasePresenter<UpdateDspUiView>() {

    /**
     * Created anew on each attach and cancelled on detach. Calling handleBackPress before the
     * first attach throws, because this is still uninitialized.
     */
    private lateinit var mainScope: CoroutineScope

    private var pendingJob: Job? = null
    private var buttonBackPressed = false
    private var oadTimedOut = false

    /**
     * Heartbeat for the watchdog. It has no replay, so an emission made while the watchdog is not
     * waiting is simply dropped.
     */
    private val progressFlow = MutableSharedFlow<Boolean>()

    override fun onViewAttached() {
        view?.log("UpdateDspPresenter - onViewAttached")
        mainScope = MainScope()
        view?.log("UpdateDspPresenter - watchBluetoothOadStatus")
        mainScope.launch { watchBluetoothOadStatus() }
        view?.log("UpdateDspPresenter - watchBluetoothOadProgress")
        oadManager.progressState.onEach {
            view?.showProgress(it)
            progressFlow.emit(true)
        }.launchIn(mainScope)

        // A run left in Finish is logged and put back to Idle here, after the collectors above
        // have been launched.
        if (oadManager.stateFlow.value == OadState.Finish) {
            DebugLog.log(PrepareLogger.INSTANCE)
            oadManager.state.value = OadState.Idle
        }
    }

    override fun onViewDetached() {
        view?.log("UpdateDspPresenter - onViewDetached")
        // Stops the status collector, the progress collector, the watchdog and any pending
        // back-press reset together.
        mainScope.cancel()
    }

    private suspend fun CoroutineScope.watchBluetoothOadStatus() {
        oadManager.stateFlow
            .collect { status ->
                when (status) {
                    OadState.Idle -> {
                        view?.log("UpdatePresenter - statusUpdate - Idle")
                        view?.log("UpdateDspPresenter - notifyDeviceOADProcess")
                        deviceNotifier.notifyOadProcess()
                        oadManager.initializeProgrammingOnDevice()

                        // Launched as a child of the collecting scope. It is kept in pendingJob so
                        // the completion branch can stop it, and the field is cleared once the job
                        // ends.
                        val job = launch { monitorBluetoothOadProgress() }
                        job.invokeOnCompletion {
                            pendingJob = null
                        }
                        pendingJob = job
                    }

                    OadState.ClientReady -> {
                        view?.log("UpdatePresenter - statusUpdate - ClientReady")
                        val imageFileUri = when {
                            BuildFlavor.isPrimaryPartnerBuild() -> "android.resource://com.timpanoaudio.tptsp/raw/timpano_app_dsp"
                            BuildFlavor.isSecondaryPartnerBuild() -> "android.resource://br.com.ludk.easydsp/raw/ludk_app_dsp"
                            else -> "android.resource://br.com.jalrolia.stxbt/raw/app_dsp"
                        }
                        oadManager.loadImageFromUri(imageFileUri)
                    }

                    OadState.ClientCompleteFeedbackOK -> {
                        view?.log("UpdatePresenter - statusUpdate - ClientCompleteFeedbackOK")
                        // Progress stops after completion, so the watchdog must be cancelled
                        // first. Otherwise it would report a timeout during the 10 seconds of
                        // delays below. Collection is suspended during these delays.
                        pendingJob?.cancel()
                        delay(2000)
                        view?.showUpdateCompleted()
                        delay(8000)
                        oadManager.finish()
                        view?.onUpdateFinished()
                    }

                    else -> view?.log("UpdatePresenter - statusUpdate - $status")
                }
            }
    }

    // Stops the update when no progress arrives within 3 seconds.
    private suspend fun CoroutineScope.monitorBluetoothOadProgress() {
        while (true) {
            try {
                // Each loop waits for one new progress event. A gap longer than 3000 ms lands in
                // the catch.
                withTimeout(3000) {
                    progressFlow.first()
                }
            } catch (e: TimeoutCancellationException) {
                view?.log("UpdatePresenter - monitorBluetoothOadProgress - timeout")
                oadManager.finish()
                oadTimedOut = true
                view?.showTimeoutError()
                // Cancels the watchdog's own launched coroutine, which ends the loop at its next
                // suspension point.
                cancel()
            }
        }
    }

    fun handleBackPress() {
        view?.log("UpdateDspPresenter - checkButtonBackPress:buttonBackPressed = $buttonBackPressed")
        // The first press shows a hint and opens a 3-second window. Example: pressing at t=0 and
        // again at t=2s cancels the update, but pressing at t=4s only shows the hint again. After
        // a timeout, a single press cancels.
        if (!buttonBackPressed && !oadTimedOut) {
            view?.showBackPressHint()
            buttonBackPressed = true
            mainScope.launch {
                delay(3000)
                buttonBackPressed = false
                view?.log("UpdateDspPresenter - checkButtonBackPress:buttonBackPressed:launch = $buttonBackPressed")
            }
        } else {
            mainScope.launch {
                // Runs before the OAD manager is finished and the view is told the update was
                // cancelled.
                dspLoader.connectWith()
                oadManager.finish()
                view?.onUpdateCancelled()
            }
        }
    }
}
