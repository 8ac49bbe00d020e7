/*
 * Fills the properties for a tap on a tournament card on the main page: a fixed action and label,
 * plus opt-in state, the status derived from the relative time, and the card's position. Each
 * invoke writes the same values, so one instance can fill several events.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class TournamentCardEventBuilder(
    private val userOptedIn: Boolean,
    private val relativeTime: TournamentRelativeTime,
    private val offerPosition: Int
) : (AnalyticsEvent.EventProperties) -> Unit {
    override fun invoke(props: AnalyticsEvent.EventProperties) {
        props.putString("event_action", Action.TOURNAMENT_CARD.value)
        props.putString("event_label", Label.MAIN_PAGE.value)
        props.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        props.putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
        // The position is passed with the OFFER_POSITION key, whereas the tracker's comingUp event
        // uses ITEM_POSITION.
        props.putInteger(offerPosition, CustomKey.OFFER_POSITION.value)
    }
}
