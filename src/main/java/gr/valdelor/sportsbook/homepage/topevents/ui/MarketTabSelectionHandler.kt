/*
 * Switches the market tab of the top events list: it re-maps the last loaded events for the tab's
 * market types, stores them with the new index in the UI state, then logs a tab-click event. It
 * reuses receiver.lastEventsContext instead of loading again, so it only acts once events have
 * been loaded and a server configuration exists.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab
import kotlinx.coroutines.flow.update

internal class MarketTabSelectionHandler(
    private val receiver: TopEventsDelegate,
) : (Int, MarketUiTab) -> Unit {
    override fun invoke(index: Int, marketUiTab: MarketUiTab) {
        val uiState = receiver.uiStateFlow
        val localConfig = receiver.localConfiguration
        // Without a server configuration or a last events context the tap is ignored: no state
        // change, no stored tab and no analytics event.
        if (localConfig.serverConfiguration == null) return
        val lastContext = receiver.lastEventsContext ?: return
        // Assets are passed only when loaded; any other assets state gives the mapper null.
        val assets = receiver.assetsRepo.assetsStateFlow.value as? AssetsState.AssetsLoaded
        val assetsModel = assets?.assetsModel
        // The bet slip ids are read once here and passed to the mapper as the slip stood at the
        // time of the tap.
        val betSlipIds = receiver.betSlip.selectionIds().value
        val mappedEvents = receiver.topEventsEventUiMapper.mapEvents(
            topEventsData = lastContext.events,
            assets = assetsModel,
            betSlipSelectionIds = betSlipIds,
            marketTypeTabs = marketUiTab.marketTypes,
            topRowComposable = receiver.topRowComposable,
            resultCache = receiver.cacheMap,
            reactionsAnalyticsEventObserver = receiver.reactionsManager.reactionsAnalyticsEventsMapper,
            deviceConfiguration = localConfig.serverConfiguration,
            favoriteMarketTypeIds = receiver.flagManager.favoriteMarketTypeIds.toSet()
        )
        // The chosen market tab is kept on the delegate; SportTabSelectionHandler sets it back to
        // null when the sport changes.
        receiver.selectedSportTab = marketUiTab
        uiState.update {
            it.copy(
                marketTabs = it.marketTabs.copy(selectedIndex = index),
                topEvents = mappedEvents
            )
        }
        // analytics
        val uiStateValue = receiver.uiState.value
        val uiStateAnalytics = uiStateValue.analytics
        // The analytics fields are read from receiver.uiState after the update, and selectedTab
        // fills both the label and the value.
        val analyticsSlipTabEvent = TopEventsAnalyticsEvent.TopEventsEventFactory.createWithDefaults(
            component = "SportsbookTabClicks",
            componentName = "Sportsbook Tab Clicks",
            action = "Home",
            label = uiStateAnalytics.selectedTab,
            value = uiStateAnalytics.selectedTab,
            contextId = uiStateAnalytics.contextId,
            sportId = uiStateAnalytics.sportId,
            fragmentName = AnalyticsPageType.HOME.fragmentName
        )
        receiver.analyticsEngine.onEvent(analyticsSlipTabEvent)
    }
}
