/*
 * Wraps a list of events with its league title, filters and bet builder state as one recycler
 * item. The diff methods treat every instance of this type as the same row, which is redrawn
 * whenever any field differs. withLayoutType rebuilds the event list with a new layout and market
 * list.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusState
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel

data class MatchesContainerUIModel(
    val eventViewModelList: List<EventViewModel>? = null,
    val leagueTitleUIModel: LeagueTitleUiModel? = null,
    val toggleFiltersUiModel: SubTabFilterModel? = null,
    val betBuilderPlusUiModel: BetBuilderPlusState? = null,
    val alphabeticalOrderTitleIndex: Int? = null,
) : RecyclerItemDiff {

    /**
     * A safe cast yields null for other types, which never equals this, so content matches only
     * when all five data-class fields are equal.
     */
    override fun equalsContent(obj: RecyclerItemDiff) = obj as? MatchesContainerUIModel == this
    /**
     * Any other instance of this type counts as the same item, so the diff updates the existing
     * row in place instead of adding a new one.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is MatchesContainerUIModel

    /**
     * Returns an empty list when eventViewModelList is null.
     */
    fun withLayoutType(layoutType: Int, marketViewModelList: List<MarketViewModel>?): List<EventViewModel> {

        return eventViewModelList?.map { oldViewModel ->
            val newMarketViewModelList = marketViewModelList


            // Every rebuilt event gets the same marketViewModelList argument, not its own markets,
            // and has no parent.
            EventViewModel(
                model = oldViewModel.model,
                marketViewModelList = newMarketViewModelList,
                parentViewModel = null,
                visualizationAnalyticsLabel = oldViewModel.visualizationAnalyticsLabel,
                visualizationAnalyticsPageType = oldViewModel.visualizationAnalyticsPageType
            ).apply {
                refreshEventMarkets(newMarketViewModelList)
                this.layoutType = layoutType
                // Carries the six-pack and analytics data over from the old view model.
                sixpackViewModel = oldViewModel.sixpackViewModel
                selectionAnalyticsData = oldViewModel.selectionAnalyticsData
                addToBetslipTriggerPoint = oldViewModel.addToBetslipTriggerPoint
                isReversedSixPackView = false // Ensure this is reset when creating a new EventViewModel
            }
        }
            ?: emptyList()
    }
}
