/*
 * Handles a tooltip click in two steps. It first records a pending offer context on the betting
 * activity tracker, and then sends a "Tooltip Click" market block event whose label is the click
 * location.
 */
package gr.valdelor.sportsbook.preeventpage

import common.helpers.AnalyticsHelper
import gr.valdelor.sportsbook.analytics.MarketBlockAnalyticsBuilder
import gr.valdelor.sportsbook.analytics.OfferTooltipAnalyticsContext
import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Handles tooltip click analytics events.
 */
@Suppress("FunctionName")
internal class TooltipClickHandler(
    private val receiver: PreEventViewModel
) : (String, String, String, String?) -> Unit {

    override fun invoke(
        pageType: String,
        sportType: String,
        location: String,
        matchTypeLowercase: String?
    ) {
        val tracker = receiver.getBettingActivityTracker()
        // The lock on the tracker makes setting the pending offer exclusive against any other code
        // that synchronizes on the same tracker.
        synchronized(tracker) {
            tracker.setPendingOffer(
                OfferTooltipAnalyticsContext(
                    pageType = pageType,
                    sportType = sportType,
                    matchType = matchTypeLowercase
                )
            )
        }
        // The event repeats the page, sport and match types of the pending offer. It has no
        // section id and no event group, and it is not marked as a feature button click.
        receiver.analyticsEventListener.onEvent(
            AnalyticsHelper.buildAnalyticsTracker(
                tracker = null,
                properties = MarketBlockAnalyticsBuilder(
                    sectionId = null,
                    category = "Tooltip Click",
                    label = location,
                    sportType = sportType,
                    pageType = pageType,
                    matchType = matchTypeLowercase,
                    eventGroup = null as String?,
                    isFeatureButtonClick = false as Boolean?
                )
            ).model
        )
    }
}
