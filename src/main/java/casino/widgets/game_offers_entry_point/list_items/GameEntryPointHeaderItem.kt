/*
 * Header row of the offers list, carrying a title, an optional subtitle and an image URL. Its
 * priority is fixed at -1, it always reports opted in and its item id is always 0.
 */
package casino.widgets.game_offers_entry_point.list_items

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class GameEntryPointHeaderItem(
    val title: UiText = UiText.EMPTY,
    val subtitle: UiText? = UiText.ResourceText(R.string.in_game_widget_subtitle),
    val imgUrl: String = "",
    override val categoryType: GameEntryPointItemCategoryType = GameEntryPointItemCategoryType.OFFERS
) : CasinoOfferListItem {
    override val priority: Int
        get() = -1

    override val isOptedIn: Boolean
        get() = true

    override val itemId: Long
        get() = 0

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointHeaderItem && obj == this
    }

    /**
     * Two headers count as the same item when their titles match, even if the subtitle or image
     * differ.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointHeaderItem && obj.title == title
    }
}
