/*
 * Writes the details-page view event into an EventProperties: action PageView and label Details
 * Page, then the opt-in flag, the tournament status text and the offer name. It writes the same
 * keys as the back event on this page and differs only in the action value.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class DetailsPageViewEvent(
    userOptedIn: Boolean,
    relativeTime: TournamentRelativeTime,
    offerName: String,
) : (EventProperties) -> Unit {

    private val userOptedIn = userOptedIn
    private val relativeTime = relativeTime
    private val offerName = offerName

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.PAGE_VIEW.value)
            putString("event_label", Label.DETAILS_PAGE.value)
            putString(
                CustomKey.USER_OPTIN_STATUS.value,
                userOptedIn.toString(),
            )
            // labelFor turns the relative time into display text, so a tournament with relative
            // time UPCOMING is sent as "Coming up".
            putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
            putString(CustomKey.OFFER_NAME.value, offerName)
        }
    }
}
