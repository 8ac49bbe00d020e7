/*
 * Builds the trending-events UI model. Leagues from the DTO become SelectedLeague entries with the
 * first one selected, and a title model is made from the mapper and whether any league exists.
 * Market tabs come from buildMarketsModel, and flag icon models are derived from the leagues.
 * buildMarketsModel is public and can also insert a bet-builder tab as the second tab.
 */
package gr.valdelor.sportsbook.viewModels

import android.content.Context
import androidx.camera.core.imagecapture.c0
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.network.model.TrendingDataDto
import com.selrinix.sportsbook.network.model.TrendingMarketDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.assets.GetLeagueAssetsUseCase
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder

class EventsWithMarketsUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApiController,
    private val titleModelMapper: c0,
    val matchListBuilder: MatchListBuilder,
    private val getLeagueAssetsUseCase: GetLeagueAssetsUseCase,
    private val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider,
    private val resourceProvider: StringResources,
    context: Context
) {

    suspend fun createModel(
        trendingDataDto: TrendingDataDto?,
        sportId: String
    ): TrendingEventsUiModel {
        // A null DTO or a null league list gives an empty list. Only index 0 starts selected, and
        // the offer count and image URL are left empty.
        val leagues = trendingDataDto?.leagues?.mapIndexed { index, selectedLeague ->
            SelectedLeague(
                id = selectedLeague.id,
                timeRangeTitle = selectedLeague.name,
                bettingOffersNumber = "",
                selected = index == 0,
                regionFlag = selectedLeague.regionFlagUrl,
                regionId = selectedLeague.regionId,
                regionName = selectedLeague.regionName,
                imageUrl = "",
                isSponsored = selectedLeague.isSponsored,
                showOfficialSupporter = selectedLeague.isOfficialSupporter,
                uiRating = selectedLeague.url,
                viewLeagueEventsButtonUIModel = ViewLeagueEventsButtonUIModel(sportId, selectedLeague.id))
        }.orEmpty()
        val titleUIModel = c0.e(titleModelMapper, 16, leagues.isNotEmpty())
        // Null markets yield a model with no items and position 0.
        val marketsModel = buildMarketsModel(trendingDataDto?.markets)
        val flagIconsBuilderModelList =
            getLeagueAssetsUseCase.getFlagIconBuilderModelsFromLeagueModel(leagues) {
                getCountryFlagIconUrl(it, 1)
            }
        return TrendingEventsUiModel(leagues, marketsModel, titleUIModel, flagIconsBuilderModelList)
    }

    fun buildMarketsModel(
        markets: List<TrendingMarketDto>?,
        isBetBuilderBubbleEnabled: Boolean = false
    ): MarketFilterUIModel {
        // Null markets return early with no items; otherwise only the first tab starts as current.
        val marketFilterItems = markets?.mapIndexed { index, trendingMarketDto -> MarketFilterItemUIModel(
            tabName = trendingMarketDto.getName(),
            currentTab = index == 0,
            type = trendingMarketDto.getType(),
            null,
            null,
            marketTypes = trendingMarketDto.getMarketTypes(),
            layoutType = trendingMarketDto.getLayout()
        ) }?.toMutableList() ?: return MarketFilterUIModel(null, null, 0)
        if(isBetBuilderBubbleEnabled)
            // Inserts at index 1, or at 0 when the list is empty, so with three tabs it becomes
            // the second. It is never current, so selection stays on the first market tab.
            marketFilterItems.add(1.coerceAtMost(marketFilterItems.size),
                MarketFilterItemUIModel(
                    tabName = resourceProvider.getString(R.string.bet_builder_plus_toggle_bet_builder_plus),
                    currentTab = false,
                    type = "easy_pick",
                    null,
                    null,
                    marketBubble = betBuilderMarketIndicatorMapper.createBubble()
                )
            )
        // Falls back to position 0 when no tab is current. For an empty markets list with the
        // bubble enabled, the only item is the bet-builder tab, so it becomes the selected item;
        // with the bubble off the selected item is null.
        val indexedItem = marketFilterItems.withIndex().firstOrNull { it.value.currentTab }
        return MarketFilterUIModel(marketFilterItems, marketFilterItems.getOrNull(indexedItem?.index ?: 0), selectedPosition = indexedItem?.index ?: 0)
    }
}
