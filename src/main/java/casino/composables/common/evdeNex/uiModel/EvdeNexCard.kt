/*
 * Models one active-reward card in the casino offers list as a CasinoOfferListItem, with the
 * RecyclerItemDiff checks the list uses to match and compare rows. A secondary constructor builds
 * a My Rewards card with defaults for the rest.
 */
package casino.composables.common.evdeNex.uiModel

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointItemCategoryType
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class EvdeNexCard(
    val activeRewardModel: ActiveRewardModel?,
    val campaignId: String,
    val rewardsCounter: String?,
    val shouldShowNewIndicator: Boolean,
    override val priority: Int,
    val expirationDate: Long,
    override val categoryType: GameEntryPointItemCategoryType
) : CasinoOfferListItem {

    val shouldEqualListItemsCompared: Boolean = true

    /**
     * The list identity is the expiry time, so cards expiring at the same moment share an itemId,
     * as do defaulted cards with 0L.
     */
    override val itemId: Long
        get() = expirationDate

    // A held reward has nothing to opt in to, like the header row.
    override val isOptedIn: Boolean
        get() = true

    /**
     * Same-item check compares only activeRewardModel, so two cards with a null model count as one
     * item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        if (obj is EvdeNexCard) obj.activeRewardModel == activeRewardModel else false

    /**
     * Data-class equality covers only constructor properties; shouldEqualListItemsCompared is a
     * body property and is ignored.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        if (obj is EvdeNexCard) obj == this else false

    /**
     * Sets an empty campaignId, priority Int.MIN_VALUE and category MY_REWARDS.
     */
    constructor(
        activeRewardModel : ActiveRewardModel? = null,
        rewardsCounter : String? = null,
        shouldShowNewIndicator : Boolean = false,
        expirationDate: Long = 0L
    ) : this(
        activeRewardModel = activeRewardModel,
        campaignId = "",
        rewardsCounter = rewardsCounter,
        shouldShowNewIndicator = shouldShowNewIndicator,
        priority = Int.MIN_VALUE,
        expirationDate = expirationDate,
        categoryType = GameEntryPointItemCategoryType.MY_REWARDS
    )

}
