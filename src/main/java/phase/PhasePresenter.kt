/*
 * Keeps the last phase record the device sent and builds new records that change one output. The
 * package's coroutines do the reading and writing, in a scope tied to the attached view.
 */
package phase

import app.base.BasePresenter
import app.device.decode.OutputChannel
import device.dsp.Phase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reads and writes the phase of the four outputs; bit n of the phase record is output n. The
 * coroutines of this package do the work: [watchPhase], [getPhase], [retry] and updatePhaseOut0..3.
 */
class PhasePresenter(val repository: OutputChannel) : BasePresenter<PhaseView>() {
    /** Made on every attach, because a detach cancels the previous one. */
    lateinit var mainScope: CoroutineScope

    /** The last phase the device answered with; the updates change one bit of it. */
    var currentPhase: Phase? = null

    override fun onViewAttached() {
        view?.log("PhasePresenter:onViewAttached")
        mainScope = MainScope()
        // The watcher is launched first so that it already collects when the answer comes.
        mainScope.launch { watchPhase(this@PhasePresenter) }
        reload()
    }

    override fun onViewDetached() {
        view?.log("PhasePresenter:onViewDetached")
        view?.setProgressVisible(false)
        mainScope.cancel()
    }

    /** Asks the device for the phase again; the controls stay locked until it answers. */
    fun reload() {
        view?.lockControls(false)
        // This needs an attached presenter, since mainScope is set only in onViewAttached.
        mainScope.launch { getPhase(this@PhasePresenter) }
    }

    /** The current phase with output [out] (0 to 3) set to [desiredState] (0 or 1). */
    fun phaseFor(out: Int, desiredState: Int): Phase {
        // This throws if no phase has been received yet.
        val current = currentPhase!!
        val bit = 1 shl out
        // For example, with phase 5 (0101), out 1 and state 1: bit = 2, and 5 or 2 = 7. With out 2
        // and state 0: bit = 4, and 5 and not 4 = 1. Any state other than 1 clears the bit.
        val phase = if (desiredState == 1) current.phase.toInt() or bit else current.phase.toInt() and bit.inv()
        // The channel is kept from the current record; only the phase byte changes.
        return Phase(phase.toByte(), current.channel)
    }
}
