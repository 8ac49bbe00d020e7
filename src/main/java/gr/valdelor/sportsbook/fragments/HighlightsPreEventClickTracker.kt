/*
 * Sends a highlights analytics event each time a pre-event bet builder card is clicked, reporting
 * the card's position and sport.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.AnalyticsEventDto

class HighlightsPreEventClickTracker(val fragment: HighlightsFragment) : Function2<Int?, String?, Unit> {
    override fun invoke(preEventPosition: Int?, sportId: String?) {
        // Position is reported one-based: a null position counts as 0 and becomes "1", and
        // position 2 becomes "3"; a null sport id is sent as an empty product name.
        fragment.requireHighlightsViewModel().analyticsTracker.track(
            AnalyticsEvent.fromDto(
                AnalyticsEventDto(
                    eventLabel = "PreEventClicks",
                    eventName = "Pre Event Clicks",
                    eventCategory = "Highlights",
                    position = "${(preEventPosition ?: 0) + 1}",
                    zone = "BetBuilderHeroCard",
                    productName = sportId ?: "",
                    pageType = AnalyticsPageType.SPORTS_HIGHLIGHTS
                )
            )
        )
    }
}
