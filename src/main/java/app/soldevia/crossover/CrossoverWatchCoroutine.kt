/*
 * Keeps CrossoverPresenter.filters in step with the repository by collecting every emitted
 * crossover into the slot for its channel. The first refresh waits until slots 0 to 3 are all
 * filled. It then handles the presenter's selected channel, draws charts 1 to 3 and sets running.
 * After that, each new emission only re-handles its own channel. The collect call suspends until
 * the flow ends or the scope is cancelled.
 */
package app.soldevia.crossover

import device.dsp.Crossover
import kotlinx.coroutines.flow.FlowCollector

class CrossoverWatchCoroutine (
    private val presenter: CrossoverPresenter
) {
    suspend operator fun invoke(){
        presenter.repository.watchCrossover().collect(object : FlowCollector<Crossover>{
            override suspend fun emit(it: Crossover) {
                (presenter.view as? CrossoverView)?.showError("CrossoverPresenter - watchCrossover - channel = ${it.channel}")
                presenter.filters[it.channel.toInt()] = it
                (presenter.view as? CrossoverView)?.showError("CrossoverPresenter - crossover[0] = ${presenter.filters[0]}, crossover[1] = ${presenter.filters[1]}, crossover[2] = ${presenter.filters[2]}, crossover[3] = ${presenter.filters[3]}")
                if (!presenter.running){
                    if (
                            presenter.filters[0] != null &&
                            presenter.filters[1] != null &&
                            presenter.filters[2] != null &&
                            presenter.filters[3] != null
                    ){
                        // Uses presenter.channel, not the emitting channel, because the first
                        // refresh shows whichever channel is selected.
                        presenter.handleCrossover(presenter.channel)
                        presenter.updateChart(1)
                        presenter.updateChart(2)
                        presenter.updateChart(3)
                        presenter.running = true
                    }
                }else{
                    // Once running is set, charts are not redrawn here; only the channel that
                    // changed is handled.
                    presenter.handleCrossover(it.channel.toInt())
                }
            }
        })
    }
}
