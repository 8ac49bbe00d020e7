package gr.valdelor.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.betslip.BettingActivityEvent
import java.util.LinkedHashSet

internal class BettingActivityTracker(
    val analyticsEngine: AnalyticsEventListener
) {
    /**
     * Insertion-ordered set of odd ids; nothing in this class adds to or reads from it.
     */
    val processedOddIds = LinkedHashSet<String>()

    var pendingOfferName: String? = null
    var pendingOffer: OfferTooltipAnalyticsContext? = null

    /**
     * Adds the pending offer name, if any, to the event, then clears it so later events stay clean.
     */
    @Synchronized
    fun withPendingOfferName(
        event: BettingActivityEvent
    ): AnalyticsEvent {
        // Without a pending offer name the original event is returned as is.
        val offerName = pendingOfferName ?: return event

        // Cleared before building so the name is attached to one event only.
        pendingOfferName = null
        return AnalyticsTrackerBuilder.buildAnalyticsTracker(event) { setOfferName(offerName) }.model
    }
}
