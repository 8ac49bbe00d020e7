/*
 * Module-internal holder of an AnalyticsEventListener, exposed as a property, with no methods.
 */
package gr.valdelor.sportsbook.viewModels.hottab.analytics

import common.helpers.AnalyticsEventListener

internal class HotTabAnalytics(
    val analyticsEngine: AnalyticsEventListener
)
