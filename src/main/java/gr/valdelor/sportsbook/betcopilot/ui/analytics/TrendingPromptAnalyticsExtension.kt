/*
 * A tracker step for trending prompts that sets a one-based position from the index and the header
 * title CoPilot.
 */
package gr.valdelor.sportsbook.betcopilot.ui.analytics

import common.helpers.AnalyticsTracker

class TrendingPromptAnalyticsExtension(val index: Int) : (AnalyticsTracker) -> Unit {

    override fun invoke(tracker: AnalyticsTracker) {
        tracker.setEventPosition(index + 1)
        tracker.setHeaderTitle("CoPilot")
    }
}
