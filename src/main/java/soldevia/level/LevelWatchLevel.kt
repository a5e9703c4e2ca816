/*
 * Collects the flow from levelService.createLimitFlow and passes each Level to
 * LevelWatchLevelCollector.
 */
package soldevia.level

internal suspend fun LevelPresenter.watchLevel() {
    with(levelService) {
        createLimitFlow()
            .collect(LevelWatchLevelCollector(this@watchLevel))
    }
}
