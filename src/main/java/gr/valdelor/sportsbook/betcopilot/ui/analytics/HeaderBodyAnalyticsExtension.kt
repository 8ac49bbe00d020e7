/*
 * A tracker step that sets a one-based event position from the index and a header title of Body or
 * Header.
 */
package gr.valdelor.sportsbook.betcopilot.ui.analytics

import common.helpers.AnalyticsTracker

class HeaderBodyAnalyticsExtension(val index: Int, val body: Boolean) : (AnalyticsTracker) -> Unit {

    override fun invoke(tracker: AnalyticsTracker) {
        tracker.setEventPosition(index + 1)
        tracker.setHeaderTitle(if (body) "Body" else "Header")
    }
}
