/*
 * Shows and edits four delay channels: it asks the SettingChannel repository to read the setting,
 * shows each channel of the held Delay alternately in ms and cm, and writes changed channels back.
 * onViewAttached creates mainScope, which every other launching method uses, so those methods need
 * the view attached first; onViewDetached cancels it, which ends all launched work, the display
 * loop included. The plus and minus methods turn the held Delay into a slider position, step it by
 * one, and pass it to the matching updateDelayOut method, which turns it back into a stored value
 * and sends a copied Delay with a per-channel index. callChart passes callbacks to whoever
 * collects updates.
 */
package app.delay

import app.base.BasePresenter
import app.device.decode.SettingChannel
import device.dsp.Delay
import device.dsp.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DelayPresenter(internal val repository: SettingChannel) : BasePresenter<SaveLoadView>() {

    internal var delays: Delay? = null
    /**
     * Created with no replay or buffer, so emit suspends until each current subscriber takes the
     * lambda, and a lambda emitted while nothing collects is dropped.
     */
    internal val updates = MutableSharedFlow<() -> Unit>()
    /**
     * Set only in onViewAttached; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainScope: CoroutineScope

    private fun getView(): SaveLoadView? = view as SaveLoadView?

    override fun onViewAttached() {
        getView()?.showStatus("DelayPresenter - onViewAttached")
        mainScope = MainScope()

        getView()?.showStatus("DelayPresenter - watchChart")
        mainScope.launch { watchChart() }

        getView()?.showStatus("DelayPresenter - watchDelay")
        mainScope.launch { watchDelay() }

        getDelay()

        getView()?.showStatus("DelayPresenter - animationDelay")
        // Alternates the displayed unit between ms and cm every 3 seconds.
        mainScope.launch {
            // Runs until mainScope is cancelled. Text is written before the flag flips, so the
            // first pass shows ms at once and the cm form follows 3 seconds later.
            while (true) {
                writeTextDelay()
                showMs = !showMs
                delay(3 * 1000)
            }
        }

    }

    override fun onViewDetached() {
        getView()?.showStatus("DelayPresenter - onViewDetached")
        getView()?.setSelectedMode(false)
        // Stops the display loop and every pending read or write launched on this scope.
        mainScope.cancel()
    }

    fun callChart(callback: () -> Unit) {
        getView()?.showStatus("DelayPresenter - callChart")
        mainScope.launch {
            // The callback is not run here; it runs only where a collector of updates invokes the
            // emitted lambda.
            updates.emit {
                callback()
            }
        }
    }

    fun disableGesture(isActive:Boolean) {
        getView()?.showStatus("DelayPresenter - disableGesture")
        getView()?.setEnabledState(isActive)
    }

    fun getDelay() {
        getView()?.showStatus("DelayPresenter - getDelay")
        // Input stays disabled through setEnabledState(false) until an update call with onOff true
        // enables it again.
        disableGesture(false)
        mainScope.launch {
            repository.readSetting()
        }
    }

    private var showMs = true

    internal fun writeTextDelay() {
        // Does nothing while no Delay is held, so the loop can start before the first read.
        delays?.let {
            getView()?.showStatus("DelayPresenter - writeTextDelay : delay = ${delays}")

            // A stored value of 1000 gives "2.909 ms" here and "100.0 cm" below.
            val out0ms = String.format("%.3f ms", it.delayOut0 / 343.75)
            val out1ms = String.format("%.3f ms", it.delayOut1 / 343.75)
            val out2ms = String.format("%.3f ms", it.delayOut2 / 343.75)
            val out3ms = String.format("%.3f ms", it.delayOut3 / 343.75)

            val delay0 = if (showMs) out0ms else String.format("%.1f cm", it.delayOut0 / 10.0)
            val delay1 = if (showMs) out1ms else String.format("%.1f cm", it.delayOut1 / 10.0)
            val delay2 = if (showMs) out2ms else String.format("%.1f cm", it.delayOut2 / 10.0)
            val delay3 = if (showMs) out3ms else String.format("%.1f cm", it.delayOut3 / 10.0)

            // Channels 0 to 3 go to the error, dialog, title and success slots of the view, in
            // that order.
            getView()?.showErrorMessage(delay0)
            getView()?.showDialogMessage(delay1)
            getView()?.showTitle(delay2)
            getView()?.showSuccessMessage(delay3)
        }
    }

    // The slider value is the inverse of the stored delay, in steps of 5.
    fun updatePlusDelay(channel: Int) {
        getView()?.showStatus("DelayPresenter - updatePlusDelay, channel = $channel")
        when(channel){
            0->{
                delays!!.let {
                    // Slider position is 550 minus stored/5 (integer division). A stored 1000
                    // gives 350, so plus sends 351, which stores 995. Plus lowers the stored
                    // delay, and the bound of 550 keeps it from going below 0.
                    val value = (550 - (it.delayOut0/5) + 1).toShort()
                    getView()?.showStatus("DelayPresenter - $value")
                    if (value<=550) updateDelayOut0(value, true) else Unit
                }
            }
            1->{
                delays!!.let {
                    val value = (550 - (it.delayOut1/5) + 1).toShort()
                    if (value<=550) updateDelayOut1(value, true) else Unit
                }
            }
            2->{
                delays!!.let {
                    val value = (550 - (it.delayOut2/5) + 1).toShort()
                    if (value<=550) updateDelayOut2(value, true) else Unit
                }
            }
            3->{
                delays!!.let {
                    val value = (550 - (it.delayOut3/5) + 1).toShort()
                    if (value<=550) updateDelayOut3(value, true) else Unit
                }
            }
        }
    }

    fun updateMinusDelay(channel: Int) {
        getView()?.showStatus("DelayPresenter - updateMinusDelay")
        when(channel){
            0->{
                getView()?.showStatus("DelayPresenter - channel 0")
                delays!!.let {
                    // A stored 1000 gives slider 350, so minus sends 349, which stores 1005. The
                    // bound of 0 caps the stored value at 2750.
                    val value = (550 - (it.delayOut0/5) - 1).toShort()
                    if (value>=0) updateDelayOut0(value, true) else Unit
                }
            }
            1->{
                getView()?.showStatus("DelayPresenter - channel 1")
                delays!!.let {
                    val value = (550 - (it.delayOut1/5) - 1).toShort()
                    if (value>=0) updateDelayOut1(value, true) else Unit
                }
            }
            2->{
                getView()?.showStatus("DelayPresenter - channel 2")
                delays!!.let {
                    val value = (550 - (it.delayOut2/5) - 1).toShort()
                    if (value>=0) updateDelayOut2(value, true) else Unit
                }
            }
            3->{
                getView()?.showStatus("DelayPresenter - channel 3")
                delays!!.let {
                    val value = (550 - (it.delayOut3/5) - 1).toShort()
                    if (value>=0) updateDelayOut3(value, true) else Unit
                }
            }
        }
    }

    /**
     * Reverses the slider mapping: 351 gives (550 - 351) * 5 = 995. Channels 0 to 3 use index 1,
     * 3, 5 and 7, and onOff is passed to writeSetting unchanged.
     */
    fun updateDelayOut0(value: Short, onOff: Boolean) {
        getView()?.showStatus("DelayPresenter = updateDelayOut0 ------ value = $value")
        if (onOff) disableGesture(true)
        val newdelay = ((550 - value) * 5).toShort()
        val newDelay: Delay? = delays?.copy(delayOut0 = newdelay, index = 1)
        mainScope.launch { repository.writeSetting(newDelay!!, onOff) }
    }

    fun updateDelayOut1(value: Short, onOff: Boolean) {
        getView()?.showStatus("DelayPresenter = updateDelayOut1")
        if (onOff) disableGesture(true)
        val newDelayrev: Short = ((550 - value) * 5).toShort()
        val newDelay: Delay? = delays?.copy(delayOut1 = newDelayrev, index=3)
        mainScope.launch { repository.writeSetting(newDelay!!, onOff) }
    }

    fun updateDelayOut2(value: Short, onOff: Boolean) {
        getView()?.showStatus("DelayPresenter = updateDelayOut2")
        if (onOff) disableGesture(true)
        val newDelayrev: Short = ((550 - value) * 5).toShort()
        val newDelay: Delay? = delays?.copy(delayOut2 = newDelayrev, index=5)
        mainScope.launch { repository.writeSetting(newDelay!!, onOff) }
    }

    fun updateDelayOut3(value: Short, onOff: Boolean) {
        getView()?.showStatus("DelayPresenter = updateDelayOut3")
        if (onOff) disableGesture(true)
        val newDelayrev: Short = ((550 - value) * 5).toShort()
        val newDelay: Delay? = delays?.copy(delayOut3 = newDelayrev, index=7)
        mainScope.launch { repository.writeSetting(newDelay!!, onOff) }
    }

    /**
     * Waits 500 ms, then reads again through getDelay, which disables input once more.
     */
    fun retry() {
        mainScope.launch {
            delay(500L)
            getDelay()
        }
    }

}
