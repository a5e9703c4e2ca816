/*
 * Wraps each output's update function as a coroutine body that can be launched, one class per
 * output.
 */
package phase

import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies the phase listeners launch: each asks for [value] (0 or 1) on its output.
 */

class PhaseOut0Update(private val presenter: PhasePresenter, private val value: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The presenter and value are fixed when the object is made, so a launch that runs later still
     * sends the value chosen at that moment; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = updatePhaseOut0(presenter, value)
}

class PhaseOut1Update(private val presenter: PhasePresenter, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updatePhaseOut1(presenter, value)
}

class PhaseOut2Update(private val presenter: PhasePresenter, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updatePhaseOut2(presenter, value)
}

class PhaseOut3Update(private val presenter: PhasePresenter, private val value: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Output 3 is the last one, and no class here covers an output beyond it.
     */
    override suspend fun invoke(scope: CoroutineScope) = updatePhaseOut3(presenter, value)
}
