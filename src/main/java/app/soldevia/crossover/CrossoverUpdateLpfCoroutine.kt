package app.soldevia.crossover

import device.dsp.copy

/**
 * Writes the channel's current crossover with index 6 and a new typeLpf; filters[channel] must
 * already be set.
 */
class CrossoverUpdateLpfCoroutine (
    private val presenter: CrossoverPresenter
) {
    suspend operator fun invoke(
            channel: Int,
            type: Byte
    ){
        presenter.repository.writeCrossover(
                channel,
                presenter.filters[channel]!!.copy(
                        index = 6,
                        typeLpf = type
                )
        )
    }
}
