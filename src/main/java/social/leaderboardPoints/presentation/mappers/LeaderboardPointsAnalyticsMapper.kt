/*
 * Builds the analytics event for a leaderboard points intent, but only when the state has a user.
 * It then fills in the event name, the category and a page type taken from leaderboard type and
 * filter. A filled builder comes back only for a profile click; any other intent, or a missing
 * state or user, returns null.
 */
package social.leaderboardPoints.presentation.mappers

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.LeaderboardPointsIntent
import social.leaderboardPoints.presentation.points.LeaderboardPointsState

class LeaderboardPointsAnalyticsMapper :
    AnalyticsEventMapper<LeaderboardPointsIntent, LeaderboardPointsState> {
    override fun map(
        event: LeaderboardPointsIntent,
        state: LeaderboardPointsState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        // Name, category and page type are written to the builder before the intent is checked, so
        // other intents still leave them set even though null is returned.
        state?.user?.let { eventState ->
            builder.setEventName("SocialLeaderboard")
            builder.setCategory("SocialLeaderboard")

            // For example, type SPORTSBOOKS with category LAST_7_DAYS gives "SB 7days"; a null
            // type gives an empty string.
            builder.setPageType(
                when (state.type) {
                    LeaderboardType.CASINO -> when (state.category) {
                        LeaderboardFilter.ALL_TIME -> "Casino AllTime"
                        LeaderboardFilter.LAST_30_DAYS -> "Casino 30days"
                        LeaderboardFilter.LAST_7_DAYS -> "Casino 7days"
                    }

                    LeaderboardType.SPORTSBOOKS -> when (state.category) {
                        LeaderboardFilter.ALL_TIME -> "SB AllTime"
                        LeaderboardFilter.LAST_30_DAYS -> "SB 30days"
                        LeaderboardFilter.LAST_7_DAYS -> "SB 7days"
                    }

                    null -> ""
                },
            )

            // The value of this when is discarded; only the explicit return in the profile branch
            // hands back the builder.
            when (event) {
                LeaderboardPointsIntent.OnProfileClicked -> {
                    val rankPosition = eventState.rank
                    val userType = eventState.analyticsType
                    return builder.apply {
                        setAction("Profile Interactions Click")
                        setLabel("Profile Visit")
                        // The user's rank becomes the option position, and the title of the user's
                        // analytics type becomes the userType parameter.
                        setOptionPosition(rankPosition)
                        putParameter("userType", userType.title)
                    }
                }

                else -> null
            }
        }

        return null
    }
}
