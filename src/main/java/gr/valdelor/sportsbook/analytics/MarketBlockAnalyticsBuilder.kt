/*
 * Fills a callbacks object with the fields of one market block interaction. Because the class is a
 * (CasinoCallbacks) -> Unit, an instance can be passed wherever such a function is expected, and
 * each call writes the same constructor values.
 */
package gr.valdelor.sportsbook.analytics

import common.helpers.CasinoCallbacks

/**
 * Fills the analytics event builder for market block interactions.
 */
internal class MarketBlockAnalyticsBuilder(
    private val cardPosition: Int?,
    private val marketId: String,
    private val marketTitle: String,
    private val sportType: String,
    private val pageName: String,
    private val sectionName: String?,
    private val tabName: String?,
    private val isLive: Boolean,
) : (CasinoCallbacks) -> Unit {

    override fun invoke(callbacks: CasinoCallbacks) {
        // isLive picks both action and label; for example, true gives Live_Market_Block with "Live
        // Event Market Block", and false gives the Pre_Event pair.
        val eventAction = if (isLive) "Live_Market_Block" else "Pre_Event_Market_Block"
        val eventLabel = if (isLive) "Live Event Market Block" else "Pre Event Market Block"

        callbacks.apply {
            setEventAction(eventAction)
            setEventLabel(eventLabel)
            setCustomProperty("marketId", marketId)
            setMarketName(marketTitle)
            setSportType(sportType)
            setPageName(pageName)
            sectionName?.let { setCustomProperty("sectionName", it) }
            tabName?.let { setSelectedTab(it) }
            cardPosition?.let { setIndexedProperty(it, "cardPosition") }
        }
    }
}
