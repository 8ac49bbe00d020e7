/*
 * Wraps an optional list of special bets and an optional title as one list item.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SpecialBetsContainerUIModel(
    val specialBetsList: List<SpecialBetUIModel>?,
    val titleUIModel: HotTabTitleModel?,
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff) = obj is SpecialBetsContainerUIModel && obj == this
    /**
     * Any two containers count as the same item, so only content changes are detected.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = obj is SpecialBetsContainerUIModel
}
