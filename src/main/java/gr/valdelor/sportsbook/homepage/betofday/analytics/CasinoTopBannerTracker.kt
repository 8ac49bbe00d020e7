/*
 * Holds the analytics engine, a casino user helper and a mutable set of tracked items for casino
 * top banner tracking. Its companion maps a banner click's source to the entry button used by
 * CasinoTopBannerAnalytics.
 */
package gr.valdelor.sportsbook.homepage.betofday.analytics

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper

class CasinoTopBannerTracker(
    private val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
) {
    /**
     * Typed as Any, so items of any kind can be stored; membership relies on each item's equals
     * and hashCode.
     */
    private val trackedEvents = mutableSetOf<Any>()

    companion object {
        // Lets Java callers reach the extension as a static method.
        @JvmStatic
        fun CasinoTopBannerUiModel.CasinoTopBannerClick.Source.toGameEntryButton(): CasinoTopBannerAnalytics.GameEntryButton =
            when (this) {
                CasinoTopBannerUiModel.CasinoTopBannerClick.Source.Card,
                CasinoTopBannerUiModel.CasinoTopBannerClick.Source.GameTile -> CasinoTopBannerAnalytics.GameEntryButton.Banner
                CasinoTopBannerUiModel.CasinoTopBannerClick.Source.CtaButton -> CasinoTopBannerAnalytics.GameEntryButton.Cta
            }
    }
}
