/*
 * Records a chosen player market filter in the cached market state, closes the filter panel, and
 * then sends an analytics event describing the click.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.analytics.BettingActivityAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.flow.update

// Stores the selected player market filter and tracks the click
internal fun PreEventViewModel.trackPlayerMarketFilterClick(filter: PlayerMarketFilter) {
    // The map is keyed by market id, so picking another filter in the same market replaces the
    // earlier one. update retries the copy if the state changes concurrently.
    preEventMarketUseCase.cachedDataState.update { 
        it.copy(
            selectedPlayerMarketFilters = it.selectedPlayerMarketFilters + (filter.marketId to filter.id),
            isPlayerFilterExpanded = false
        ) 
    }
    
    val data = filter.analyticsData
    val playerMetadata = data.playerMetadata
    // The event name and trigger are fixed; the other fields come from the filter's analytics data
    // and player metadata.
    analyticsEventListener.onEvent(
        BettingActivityAnalytics.factory.createPlayersEvent(
            event = "Market Subcategory Clicks Pre Event",
            trigger = AnalyticsPageType.PRE_EVENT.fragmentName,
            outcome = data.playerName,
            marketName = playerMetadata.name,
            selectedMarketCategoryName = data.selectionName,
            playerCategoryName = playerMetadata.playerCategory,
            leagueTitleName = playerMetadata.getLeagueTitle(),
            sportId = playerMetadata.sportId,
            position = data.position,
            isBetBuilder = playerMetadata.betBuilderToggle
        )
    )
}
