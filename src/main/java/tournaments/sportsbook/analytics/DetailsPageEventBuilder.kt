/*
 * Writes the details-page event fields into an analytics property bag: action and label are fixed,
 * while opt-in flag, tournament status and offer name come from the constructor. Because it is an
 * (EventProperties) -> Unit, an instance also fits TournamentTracker.configure, since Kotlin
 * accepts such a function where a receiver-typed block is expected.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.TournamentStatus

class DetailsPageEventBuilder(
    private val userOptedIn: Boolean,
    private val relativeTime: TournamentRelativeTime,
    private val offerName: String
) : (AnalyticsEvent.EventProperties) -> Unit {

    override fun invoke(props: AnalyticsEvent.EventProperties) {
        props.putString("event_action", Action.DETAILS.value)
        props.putString("event_label", Label.DETAILS_PAGE.value)
        props.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        // The status string comes from TournamentStatus.labelFor applied to the stored relative
        // time.
        props.putString(
            CustomKey.TOURNAMENT_STATUS.value,
            TournamentStatus.labelFor(relativeTime)
        )
        props.putString(CustomKey.OFFER_NAME.value, offerName)
    }
}
