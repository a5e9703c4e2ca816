package app.soldevia.crossover

import kotlinx.coroutines.delay

class RetryCrossoverJob(
    private val presenter: CrossoverPresenter,
    private val channel: Int
) {
    suspend fun run() {
        // Waits 500 ms before asking for the channel again.
        delay(500)
        presenter.fetchCrossover(channel)
    }
}
