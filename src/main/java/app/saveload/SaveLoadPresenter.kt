/*
 * Drives the save/load screen. Each UI request launches a coroutine on a MainScope that is created
 * when the view attaches and cancelled when it detaches. The coroutine calls the device repository
 * or the remote service under a timeout, then reports progress, success or a try-again message
 * back through the view. The view can be null at any moment, so every view call is a safe call
 * that is silently skipped when it is null.
 */
package app.saveload

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import app.device.decode.SaveLoadInteractor
import app.device.decode.SaveLoadRemote
import app.remote.RemoteCallException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

//region presenter

class SaveLoadPresenter(
    val repository: SaveLoadInteractor,
    val remote: SaveLoadRemote,
    val settings: OadFlagState
) : BasePresenter<SaveLoadViewMethods>() {


    /**
     * Set only in onViewAttached, so any method that launches before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        view?.logMessage("SaveLoadPresenter - onViewAttached")

        // A new scope is created on each attach, so a view that attaches again after a detach gets
        // a live scope instead of the cancelled one.
        mainScope = MainScope()
    }

    override fun onViewDetached() {
        view?.logMessage("SaveLoadPresenter - onViewDetached")
        // Cancels the coroutines still running in this scope, so in-flight device calls stop and
        // their later view updates never arrive.
        mainScope.cancel()
    }


    fun loadProcessorSlot(slot: Int) {
        view?.logMessage("SaveLoadPresenter - loadProcessorSlot")
        view?.startLoadLoadingProcessor()
        //region logic
        mainScope.launch {
            // When the flag is set, the device is never contacted: the demo message shows and the
            // spinner stops at once.
            if (settings.isEnabled) {
                view?.showDemoMessage()
                view?.stopLoadLoadingProcessor()
            } else {
                try {
                    // If the call takes longer than 5 s, withTimeout throws
                    // TimeoutCancellationException, and the Exception catch below turns it into
                    // the try-again message.
                    kotlinx.coroutines.withTimeout(5000L) {
                        // slots are 1-based in the UI, 0-based on the device
                        repository.loadSlot(slot = slot - 1)
                        view?.logMessage("presenter - loadProcessorSlot OK")
                        view?.showLoadSuccessMessage()
                    }
                }
                catch (e: Exception) {
                    view?.logMessage("SaveLoadPresenter - loadProcessorSlot:catch = $e")
                    view?.showTryAgainMessage()
                }
                finally {
                    view?.logMessage("SaveLoadPresenter - loadProcessorSlot:finally")
                    // Runs after success, failure and timeout alike, so the indicator started at
                    // the top of the method is stopped on every non-demo outcome.
                    view?.stopLoadLoadingProcessor()
                }
            }
        }
        //endregion
    }
    /** Saves the current setup to processor memory [slot] (1 or 2 as the screen counts) under [name]. */
    fun selectConfig(name: String, slot: Int) {
        view?.logMessage("SaveLoadPresenter - selectConfig")
        mainScope.launch { saveProcessorSlotJob(slot, name) }
    }

    /** Loads processor memory [slot] (1 or 2 as the screen counts). */
    fun selectOption(slot: Int) = loadProcessorSlot(slot)

    fun saveProcessorSlot(name: String, slot: Int) {
        view?.logMessage("SaveLoadPresenter - saveProcessorSlot")
        view?.showSaveProgress()

        mainScope.launch {
            // The slot reaches saveSlotCoroutine as given, without the 1-based to 0-based shift
            // that loadProcessorSlot applies.
            saveSlotCoroutine(name = name, slot = slot)
        }
    }

    internal suspend fun loadProcessor()  {
        try {
            kotlinx.coroutines.withTimeout(5000L) {
                val ret = repository.getNameSlots()
                view?.logMessage("SaveLoadPresenter - loadProcessor OK")
                view?.logMessage("SaveLoadPresenter - loadProcessor:ret = $ret")
                view?.logMessage(ret.toString())
                // A null result throws NullPointerException here, which the catch turns into the
                // try-again message.
                view?.showLoadSlot1Name(ret!!.name1)
                view?.showLoadSlot2Name(ret!!.name2)
                // The loading indicator is stopped only on this success path. On failure, the
                // catch shows try-again and refreshes the views instead.
                view?.stopLoadLoadingProcessor()
            }
        } catch(e: Exception) {
            view?.logMessage("SaveLoadPresenter - loadProcessor:catch = $e")
            view?.showTryAgainMessage()
            view?.refreshViews()
        }
    }

    internal suspend fun saveMobile(mobileId: String)  {
        try {
            // The remote save gets 10 s, twice the limit used for the device calls.
            kotlinx.coroutines.withTimeout(10000L) {
                remote.saveMobile(mobileId)
                view?.logMessage("SaveLoadPresenter - saveMobile:withTimeout")
                view?.showSaveSuccessMessage()
                view?.refreshViews()
            }
        } catch(e: TimeoutCancellationException) {
            view?.logMessage("SaveLoadPresenter - saveMobile:exception = $e")
            view?.showTryAgainMessage()
        } catch(e: RemoteCallException) {
            view?.logMessage("SaveLoadPresenter - saveMobile:exception = $e")
            view?.showTryAgainMessage()
        }
        finally {
            view?.enableActions()
        }
    }

    /**
     * Returns the launched Job. The list is shown before it is logged.
     */
    fun retrieveLoadData() = mainScope.launch {
        // A failure of listLoadData is logged and ends the launched job.
        try {
            val loadData = remote.listLoadData()
            view?.showConfigList(loadData)
            view?.logMessage("SaveLoadPresenter - loadData = $loadData")
        } catch (e: Exception) {
            view?.logMessage("SaveLoadPresenter - retrieveLoadData:exception = $e")
        }
    }

    private suspend fun saveSlotCoroutine(slot: Int, name: String)
    {
        // Because the timeout wraps the try, a TimeoutCancellationException thrown from saveSlot
        // is caught below as an ordinary Exception and reported as try-again.
        kotlinx.coroutines.withTimeout(5000L)
        {
            try
            {
                repository.saveSlot(slot = slot, name = name)
                view?.logMessage("SaveLoadPresenter - saveSlotCoroutine")
                // This save path shows the load-success message.
                view?.showLoadSuccessMessage()
            } catch (e: Exception)
            {
                view?.logMessage("SaveLoadPresenter - saveSlotCoroutine:exception = $e")
                view?.showTryAgainMessage()
            } finally
            {
                // Refreshes the views after every outcome, success or failure.
                view?.refreshViews()
            }
        }
    }
}
//endregion
