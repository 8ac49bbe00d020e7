/*
 * Bundles an analytics event listener with a post analytics tracker instance.
 */
package social.helpers.analytics

import common.helpers.AnalyticsEventListener

class PosAnalyticsTracker(
    val analyticsEngine: AnalyticsEventListener,
    val posAnalyticsEventsMapper: PostAnalyticsTracker,
)
