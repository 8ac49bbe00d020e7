/*
 * Wraps an analytics event listener so it can be passed as one value.
 */
package social.helpers.analytics

import common.helpers.AnalyticsEventListener

class AnalyticsEngineHolder(
    val analyticsEngine: AnalyticsEventListener,
)
