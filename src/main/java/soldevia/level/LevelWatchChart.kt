/*
 * Collects chartFlow, handing each callback to LevelWatchChartCollector, and suspends while
 * collecting.
 */
package soldevia.level

internal suspend fun LevelPresenter.watchChart() {
    chartFlow.collect(LevelWatchChartCollector(this))
}
