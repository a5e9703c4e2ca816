package app.soldevia.crossover

/**
 * Writes the channel's current crossover with type 6 and a new lpf2Type; filters[channel] must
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
                        type = 6,
                        lpf2Type = type
                )
        )
    }
}
