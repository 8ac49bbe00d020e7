package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.helpers.ResultCallbackTask

/**
 * Forwards each result, including null, to the given view model; it keeps its own reference to
 * that model.
 */
class ModelUpdateObserver(private val model: CollapsedBetslipViewModel) : ResultCallbackTask<Any>() {
    // Hands every received result to the view model.
    override fun onResult(result: Any?) {
        model.onResultReceived(result)
    }
}
