/*
 * Builds the page-view analytics event for the session limits screen, adding the recent-activity
 * warning label only when asked.
 */
package common.viewmodels.sessionlimits.analytics

import common.helpers.analyticsEventBuilder

internal fun SessionLimitsAnalyticsFunction(
    showWarning: Boolean,
) = analyticsEventBuilder(null) {
    appBar(
        actionId = "RGlimit",
        contentType = "RGlimit",
        itemListName = "pageView",
    )
    if (showWarning) {
        vitals(eventLabel = "recent activity warning")
    }
}.event
