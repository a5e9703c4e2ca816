package app.soldevia.crossover

import device.dsp.copy

/**
 * Writes the channel's current crossover with index 3 and a new typeHpf; filters[channel] must
 * already be set.
 */
class CrossoverUpdateHpfCoroutine (
    private val presenter: CrossoverPresenter
) {
    suspend operator fun invoke(
            channel: Int,
            type: Byte
    ) {
        presenter.repository.writeCrossover(
                channel,
                presenter.filters[channel]!!.copy(
                        index = 3,
                        typeHpf = type
                )
        )
    }
}
