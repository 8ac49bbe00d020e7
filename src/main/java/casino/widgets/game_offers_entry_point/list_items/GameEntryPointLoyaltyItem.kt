/*
 * Wraps a loyalty widget model as an offer list item. Opt-in state comes from
 * optInStatus.isOptedIn(), and the item id comes from the model's end time.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.viewModels.LoyaltyWidgetModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import loyalty.domain.model.LoyaltyOptInStatus

data class GameEntryPointLoyaltyItem(
    val id: String = "",
    val position: Int = -1,
    val priorityIndex: Int = Int.MAX_VALUE,
    var animateOptInChanges: Boolean = false,
    var optInStatus: LoyaltyOptInStatus = LoyaltyOptInStatus.UNDEFINED,
    var loyaltyModel: LoyaltyWidgetModel = LoyaltyWidgetModel(0),
    override val categoryType: GameEntryPointItemCategoryType = GameEntryPointItemCategoryType.OFFERS
) : CasinoOfferListItem {

    override val priority: Int
        get() = priorityIndex

    override val isOptedIn: Boolean
        get() = optInStatus.isOptedIn()

    override val itemId: Long
        get() = loyaltyModel.endTime

    /**
     * Uses data-class equality, so changing a var field such as animateOptInChanges or optInStatus
     * marks the content as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointLoyaltyItem && obj == this
    }

    /**
     * Any two loyalty items match regardless of id, so the list treats the loyalty entry as one
     * slot whose content changes.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointLoyaltyItem
    }
}
