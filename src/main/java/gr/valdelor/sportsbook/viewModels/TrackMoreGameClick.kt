/*
 * Sends a MoreGames analytics event built from the tapped item's label and analytics label, tagged
 * with the home page type, then opens the item's deep link.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import common.helpers.analytics.home.HomeAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType

fun HomeFragmentViewModel.trackMoreGameClick(moreGameUiModel: MoreGameUi) {
    val eventAction = moreGameUiModel.label
    val eventLabel = moreGameUiModel.analyticsEventLabel
    analyticsEngine.onEvent(HomeAnalytics().apply {
        eventName = "MoreGames"
        properties.putString("event_category", "MoreGames")
        properties.putString("event_action", eventAction)
        properties.putString("event_label", eventLabel)
        properties.putString("pageType", AnalyticsPageType.HOME.fragmentName)
    })
    // The link opens only after onEvent has returned.
    deepLinkJavascript.open(moreGameUiModel.deepLinkUrl)
}
