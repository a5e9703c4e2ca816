package app.soldevia.crossover

/**
 * Writes the channel's current crossover with type 3 and a new hpf2Type; filters[channel] must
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
                        type = 3,
                        hpf2Type = type
                )
        )
    }
}
