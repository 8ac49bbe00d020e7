/*
 * Groups the analytics listener and the deep-link bridge for popular leagues; the category-filter
 * analytics argument is accepted but not stored.
 */
package gr.valdelor.sportsbook.homepage.popularleague.ui.model

import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casioCategoryFilters.CasinoCategoryFiltersAnalytics

class PopularLeagueDependencies(
    val analyticsEngine: AnalyticsEventListener,
    popularLeagueEvent: CasinoCategoryFiltersAnalytics,
    val deepLinkJavascript: DeepLinkBridge,
)
