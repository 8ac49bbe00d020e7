/*
 * Describes a participation click on the main page by filling an event's properties with the
 * action, the label, the tournament status and the offer's position. Unlike the other builders, it
 * records no opt-in state and no offer name.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class ParticipationEventBuilder(
    private val relativeTime: TournamentRelativeTime,
    private val offerPosition: Int
): (AnalyticsEvent.EventProperties) -> Unit {
    override fun invoke(props: AnalyticsEvent.EventProperties) {
        props.putString("event_action", Action.PARTICIPATION_CLICK.value)
        props.putString("event_label", Label.MAIN_PAGE.value)
        props.putString(CustomKey.TOURNAMENT_STATUS.value, TournamentStatus.labelFor(relativeTime))
        // The position is passed to putInteger before the key, the reverse of the putString calls
        // above.
        props.putInteger(offerPosition, CustomKey.OFFER_POSITION.value)
    }
}
