/*
 * Groups an analytics event listener and a user-type mapper as read-only properties so callers can
 * pass them together.
 */
package social.helpers.analytics

import common.helpers.AnalyticsEventListener
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper

class AnalyticsComponents(
    val analyticsEngine: AnalyticsEventListener,
    val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    analyticsPostTypeMapper: AnalyticsPostTypeMapper
)
