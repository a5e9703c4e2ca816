package presenter.tone

// Hands the callback to the chart collector, which runs it
internal suspend fun TonePresenter.callChart(callback: () -> Unit) {
    // MutableSharedFlow with no replay suspends here until every subscriber has taken the value,
    // and drops it if none is collecting.
    events.emit {
        callback.invoke()
    }
}
