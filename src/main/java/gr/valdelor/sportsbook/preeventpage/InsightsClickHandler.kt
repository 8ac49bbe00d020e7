/*
 * Wraps the view model as a three-argument function so that callers can report an insights click
 * without holding the view model.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.EventSummary
import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Handles insights analytics click events.
 */
@Suppress("FunctionName")
internal class InsightsClickHandler(
    private val receiver: PreEventViewModel
) : (PreEventViewModel.InsightsAnalyticsType, EventSummary?, String?) -> Unit {

    override fun invoke(
        type: PreEventViewModel.InsightsAnalyticsType,
        eventSummary: EventSummary?,
        selectionLabel: String?
    ) {
        // The type, the summary and the label are passed through unchanged, and a null summary or
        // label is passed on as null.
        receiver.trackInsightsClick(type, eventSummary, selectionLabel)
    }
}
