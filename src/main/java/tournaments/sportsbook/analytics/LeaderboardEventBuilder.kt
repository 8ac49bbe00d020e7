/*
 * Fills the property bag for the leaderboard event with the same fields as
 * DetailsPageEventBuilder, including the details-page label; only the action differs. As an
 * (EventProperties) -> Unit, the instance is called with an event's properties to fill them.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class LeaderboardEventBuilder(
    private val userOptedIn: Boolean,
    private val relativeTime: TournamentRelativeTime,
    private val offerName: String
) : (AnalyticsEvent.EventProperties) -> Unit {

    override fun invoke(props: AnalyticsEvent.EventProperties) {
        props.putString("event_action", Action.LEADERBOARD.value)
        props.putString("event_label", Label.DETAILS_PAGE.value)
        // Opt-in state is stored as the text "true" or "false", not as a boolean value.
        props.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        props.putString(
            CustomKey.TOURNAMENT_STATUS.value,
            TournamentStatus.labelFor(relativeTime)
        )
        props.putString(CustomKey.OFFER_NAME.value, offerName)
    }
}
