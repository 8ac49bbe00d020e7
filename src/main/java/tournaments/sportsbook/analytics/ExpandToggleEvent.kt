/*
 * Writes an expand or collapse event for one sort option. The action follows the expanded flag,
 * and the label is a fixed name chosen by the option's id. The opt-in flag and offer name are
 * added after that. Unlike the details-page events, it writes no tournament status key.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel

class ExpandToggleEvent(
    expanded: Boolean,
    sortState: TournamentTracker.DetailsEvents,
    sortOption: SbTournamentExampleUiModel,
    userOptedIn: Boolean,
    offerName: String,
) : (EventProperties) -> Unit {

    private val expanded = expanded
    private val sortState = sortState
    private val sortOption = sortOption
    private val userOptedIn = userOptedIn
    private val offerName = offerName

    override fun invoke(p1: EventProperties) {
        p1.apply {
            // An expanded value of true sends "Expand" and false sends "Collapse". The label match
            // compares the id as an exact string, so id "4" gives "Activity Streak", while "04" or
            // " 4" gives the empty label.
            putString(
                "event_action",
                if (expanded) Action.EXPAND.value else Action.COLLAPSE.value,
            )
            // The label is derived from the sort option id; unknown ids map to an empty label.
            putString(
                "event_label",
                when (sortOption.id) {
                    "1" -> "Highest odd"
                    "2" -> "Highest BB odds"
                    "3" -> "Stake odds"
                    "4" -> "Activity Streak"
                    "5" -> "Highest Stake odds"
                    else -> ""
                },
            )
            putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            putString(CustomKey.OFFER_NAME.value, offerName)
        }
    }
}
