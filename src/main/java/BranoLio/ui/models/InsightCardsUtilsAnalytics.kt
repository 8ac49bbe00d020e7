package BranoLio.ui.models

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.AddToBetSlipAnalytics
import gr.valdelor.sportsbook.adapters.HighlightsAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType

// The highlights analytics mapper that stood in InsightCardsUtils (moved unchanged): it implements
// HighlightsAdapter.AnalyticsMapper and reads AddToBetSlipAnalytics, which no file declares yet, so it stands
// apart from the holder until they are written (HighlightsFragment constructs it as its analyticsMapper).
class InsightCardsUtilsAnalytics : HighlightsAdapter.AnalyticsMapper {

    /**
     * Highlights add-to-betslip events reuse the generic betting event; market id, line and league
     * name go into the winCash, device and region fields.
     */
    override fun mapAnalytics(addToBetSlipAnalytics: AddToBetSlipAnalytics): AnalyticsEvent {
        val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_HIGHLIGHTS.eventLabel
        val currency = addToBetSlipAnalytics.currency
        val eventName = addToBetSlipAnalytics.eventName
        val marketType = addToBetSlipAnalytics.marketType
        val selectionName = addToBetSlipAnalytics.selectionName
        val fragmentName = AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName
        val line = addToBetSlipAnalytics.line
        val marketId = addToBetSlipAnalytics.marketId
        val leagueName = addToBetSlipAnalytics.leagueName
        return BettingActivityEvent.create(
            eventLabel,
            currency,
            eventName,
            marketType,
            selectionName,
            fragmentName,
            null,
            winCash = marketId,
            device = line,
            region = leagueName
        )
    }
}
