/*
 * Holds the event-type strings for adding match-combo or enhanced-odds promo markets to the
 * betslip.
 */
package common.helpers.analytics.promoMarkets

import com.selrinix.analytics.model.AnalyticsEvent

class PromoMarketsAnalytics : AnalyticsEvent() {
    enum class Type(val type: String) {
        ADDTOBETSLIP_MATCHCOMBO("AddToBetslipMatchCombo"),
        ADDTOBETSLIP_ENHANCEDODDS("AddToBetslipEnhancedOdds")
    }
}
