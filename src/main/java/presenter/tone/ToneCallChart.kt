package presenter.tone

import kotlinx.coroutines.launch

// Hands the callback to the chart collector, which runs it
fun TonePresenter.callChart(callback: () -> Unit) = scope.launch {
    // MutableSharedFlow with no replay suspends here until every subscriber has taken the value,
    // and drops it if none is collecting.
    events.emit {
        callback.invoke()
    }
}
