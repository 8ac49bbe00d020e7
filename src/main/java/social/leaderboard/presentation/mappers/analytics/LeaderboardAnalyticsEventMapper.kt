/*
 * Translates leaderboard screen events into analytics events on a builder the caller supplies.
 * Every call first sets the name and category to SocialLeaderboard and a page type built from the
 * state's selected leaderboard type and filter. Tracked events then add an action, a label and
 * optional parameters. Events that are not tracked return null, so nothing is sent for them, and
 * tracked ones return the same builder instance. Because the common fields are written before that
 * choice, the builder is changed even when null is returned.
 */
package social.leaderboard.presentation.mappers.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.leaderboard.LeaderboardEvent
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardType

class LeaderboardAnalyticsEventMapper : AnalyticsEventMapper<LeaderboardEvent, LeaderboardState> {
    override fun map(
        event: LeaderboardEvent,
        state: LeaderboardState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        builder.eventName = "SocialLeaderboard"
        builder.setCategory("SocialLeaderboard")

        // Set page_type
        val pageType = when (state?.leaderboardUiConfig?.selectedLeaderboardType) {
            // state is non-null here because the selected type was read through it. For example,
            // SPORTSBOOKS with LAST_7_DAYS yields "SB 7days".
            LeaderboardType.SPORTSBOOKS -> when (state.getSelectedFilter()) {
                LeaderboardFilter.LAST_7_DAYS -> "SB 7days"

                LeaderboardFilter.LAST_30_DAYS -> "SB 30days"

                LeaderboardFilter.ALL_TIME -> "SB AllTime"
            }

            LeaderboardType.CASINO -> when (state.getSelectedFilter()) {
                LeaderboardFilter.LAST_7_DAYS -> "Casino 7days"

                LeaderboardFilter.LAST_30_DAYS -> "Casino 30days"

                LeaderboardFilter.ALL_TIME -> "Casino AllTime"
            }
            
            // Reached when the state, its UI config or the selected type is null, which leaves the
            // page type empty.
            null -> ""
        }

        builder.setPageType(pageType)

        // The branches must cover every event, and the ones grouped at the end are not tracked and
        // return null.
        when (event) {
            is LeaderboardEvent.OnFilterClicked -> {
                builder.setAction("Leaderboard Top Bar Click")
                builder.setLabel("Filter Click")
                // Option values use their own labels, so ALL_TIME sends "All time" while the page
                // type says "AllTime".
                when (event.filter) {
                    LeaderboardFilter.LAST_7_DAYS ->
                        builder.putParameter("optionSelected", "7days")

                    LeaderboardFilter.LAST_30_DAYS ->
                        builder.putParameter("optionSelected", "30days")

                    LeaderboardFilter.ALL_TIME ->
                        builder.putParameter("optionSelected", "All time")
                }
            }

            is LeaderboardEvent.OnRecordClicked -> {
                builder.setAction("Profile Interactions Click")
                builder.setLabel("Profile Pop Up")
                // The position is the clicked record's current rank, so rank 4 is reported as
                // position 4.
                builder.setOptionPosition(event.currentRank)
                builder.putParameter("userType", event.profileType.title)
            }

            is LeaderboardEvent.OnTooltipClicked -> {
                builder.setAction("Leaderboard Top Bar Click")
                builder.setLabel("Tooltip Click")
            }

            is LeaderboardEvent.OnTooltipDrawerCloseButtonClicked -> {
                builder.setAction("Leaderboard Top Bar Click")
                builder.setLabel("Tooltip Close Button")
            }

            is LeaderboardEvent.OnToggleSwitched -> {
                builder.setAction("Leaderboard Top Bar Click")
                builder.setLabel("Section Picker")
                when (event.type) {
                    LeaderboardType.SPORTSBOOKS -> builder.putParameter("vertical", "Casino")
                    LeaderboardType.CASINO -> builder.putParameter("vertical", "SB")
                }
            }

            is LeaderboardEvent.OnGoToSinglePost,
            is LeaderboardEvent.OnRefreshClicked,
            is LeaderboardEvent.OnBottomSheetChange,
            is LeaderboardEvent.OnFollowClicked,
            is LeaderboardEvent.EmptyEvent,
            LeaderboardEvent.OnPageRefreshClicked,
            LeaderboardEvent.OnFiltersIconClicked,
            LeaderboardEvent.OnBottomSheetDismiss,
            LeaderboardEvent.OnLoadMoreRecords -> return null
        }

        // Only tracked events reach this point, with the page type and event fields already set.
        return builder
    }

}
