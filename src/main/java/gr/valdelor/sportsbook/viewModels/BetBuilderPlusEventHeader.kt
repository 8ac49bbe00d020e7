/*
 * Holds the display data for one event header row in a diffed recycler list.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BetBuilderPlusEventHeader(
    val timeLabel: IndicatorContent,
    val nameText: String,
    val options: MarketHeaderOptions,
    val logoUrls: Pair<String, String>?,
    val dateHeaderText: String?
) : RecyclerItemDiff {

    /**
     * Identity rests only on options.id, so a header whose time or name changes still counts as
     * the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is BetBuilderPlusEventHeader && obj.options.id == options.id

    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj == this
}
