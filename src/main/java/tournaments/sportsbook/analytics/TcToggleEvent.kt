/*
 * Writes the T&C expand or collapse event on the details page. The action follows the expanded
 * flag and the label is always Details Page. The opt-in flag, tournament status text and offer
 * name follow.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class TcToggleEvent(
    expanded: Boolean,
    userOptedIn: Boolean,
    relativeTime: TournamentRelativeTime,
    offerName: String,
) : (EventProperties) -> Unit {

    private val expanded = expanded
    private val userOptedIn = userOptedIn
    private val relativeTime = relativeTime
    private val offerName = offerName

    override fun invoke(p1: EventProperties) {
        p1.apply {
            // An expanded value of true sends "T&C Expand" and false sends "T&C Collapse". The
            // status comes from TournamentStatus.labelFor, so a PAST tournament is sent as "Past".
            putString(
                "event_action",
                if (expanded) Action.TC_EXPAND.value else Action.TC_COLLAPSE.value,
            )
            putString("event_label", Label.DETAILS_PAGE.value)
            putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
            putString(CustomKey.OFFER_NAME.value, offerName)
        }
    }
}
