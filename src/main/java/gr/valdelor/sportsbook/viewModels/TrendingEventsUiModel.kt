package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

data class TrendingEventsUiModel(
    val leagues: List<SelectedLeague>,
    val marketsModel: MarketFilterUIModel,
    val titleUIModel: HotTabTitleModel,
    val flagIconsBuilderModelList: List<FlagIconsBuilderModel>,
) : RecyclerItemDiff {
    // TODO: leagues/league filters will not be equal on position/selected change
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        if (obj is TrendingEventsUiModel) obj == this else false

    /**
     * Any two TrendingEventsUiModel instances count as the same item, so only one such row is
     * expected in a list.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is TrendingEventsUiModel
}
