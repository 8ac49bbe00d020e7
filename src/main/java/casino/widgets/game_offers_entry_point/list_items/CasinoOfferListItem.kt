package casino.widgets.game_offers_entry_point.list_items

import com.selrinix.utils.recyclerview.RecyclerItemDiff

interface CasinoOfferListItem : RecyclerItemDiff {
    val categoryType: GameEntryPointItemCategoryType

    val isOptedIn: Boolean

    /**
     * Lower values sort earlier wherever PriorityOrderComparator breaks ties.
     */
    val priority: Int

    val itemId: Long
}
