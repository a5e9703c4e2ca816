package app.miverex

/**
 * Forwards each chart notification to the given action.
 */
internal class ChartUpdateCallback(
    private val drawCurvesAction: () -> Unit,
) : () -> Unit {
    /**
     * Calls the action once for each notification, with no filtering or merging.
     */
    override fun invoke() = drawCurvesAction()
}
