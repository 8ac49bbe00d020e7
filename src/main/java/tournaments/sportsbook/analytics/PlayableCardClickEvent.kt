/*
 * Writes the click event for a playable card: action Playable with a caller-supplied label. It
 * then adds the opt-in flag, the tournament status text, the offer and item positions, the offer
 * name and the sport type. The two positions are written as integers, while every other value is
 * sent as text.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent.EventProperties
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class PlayableCardClickEvent(
    label: String,
    userOptedIn: Boolean,
    relativeTime: TournamentRelativeTime,
    offerPosition: Int,
    itemPosition: Int,
    offerName: String,
    sportType: String,
) : (EventProperties) -> Unit {

    private val label = label
    private val userOptedIn = userOptedIn
    private val relativeTime = relativeTime
    private val offerPosition = offerPosition
    private val itemPosition = itemPosition
    private val offerName = offerName
    private val sportType = sportType

    override fun invoke(p1: EventProperties) {
        p1.apply {
            putString("event_action", Action.PLAYABLE.value)
            // The label is passed through unchanged, so an empty string is sent as an empty label.
            putString("event_label", label)
            putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
            // Here putInteger takes the value first and the key second, which is the reverse of
            // the putString calls around it.
            putInteger(offerPosition, CustomKey.OFFER_POSITION.value)
            putInteger(itemPosition, CustomKey.ITEM_POSITION.value)
            putString(CustomKey.OFFER_NAME.value, offerName)
            putString(CustomKey.SPORT_TYPE.value, sportType)
        }
    }
}
