package social.followrequests.presentation.mappers

import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialCountFormatter
import social.core.helpers.SocialDateFormatter
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper

/**
 * Holds only the formatters and the user type mapper it is built with; it declares no mapping
 * methods of its own.
 */
class FollowRequestMapper(
    private val socialNumberFormatter: SocialCountFormatter,
    private val socialDateFormatter: SocialDateFormatter,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    private val influencerPointsFormatter: InfluencerPointsFormatter,
)
