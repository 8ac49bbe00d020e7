/*
 * Writes the back-press event for the tournament details page into an EventProperties. It sets a
 * fixed action and label, then adds the opt-in flag, the tournament status text and the offer name
 * captured at construction. Because an instance has type (EventProperties) -> Unit, it can be
 * passed wherever a block over EventProperties is expected.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class DetailsBackEvent(
    userOptedIn: Boolean,
    relativeTime: TournamentRelativeTime,
    offerName: String,
) : (EventProperties) -> Unit {

    private val userOptedIn = userOptedIn
    private val relativeTime = relativeTime
    private val offerName = offerName

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.BACK.value)
            putString("event_label", Label.DETAILS_PAGE.value)
            // Boolean.toString() sends the opt-in flag as the text "true" or "false".
            putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
            putString(CustomKey.OFFER_NAME.value, offerName)
        }
    }
}
