/*
 * Builds the properties for expanding or collapsing a section on the main page, choosing the
 * action from the expanded flag and adding the opt-in state.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label

class ExpandCollapseEventBuilder(
    private val expanded: Boolean,
    private val userOptedIn: Boolean
):(AnalyticsEvent.EventProperties) -> Unit {
    override fun invoke(props: AnalyticsEvent.EventProperties) {
        // true yields TC_EXPAND and false yields TC_COLLAPSE; the label is the main page in both
        // cases.
        val action = if (expanded) Action.TC_EXPAND else Action.TC_COLLAPSE

        props.putString("event_action", action.value)
        props.putString("event_label", Label.MAIN_PAGE.value)
        props.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
    }

}
