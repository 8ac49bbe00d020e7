/*
 * List item for a casino stake offer card. Unlike the other items, it receives opt-in state,
 * priority and category directly as constructor values. Its item id is the expiration time when
 * the card's extra content is a timer badge, and 0 otherwise.
 */
package casino.widgets.game_offers_entry_point.list_items

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import telnoFen.casino.domain.model.CasinoStakeOfferWidgetCardModel
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferProgressState

data class GameEntryPointStakeOfferItem(
    val id: String,
    var position: Int,
    val model: CasinoStakeOfferWidgetCardModel,
    override val isOptedIn: Boolean,
    override val priority: Int,
    override val categoryType: GameEntryPointItemCategoryType,
    var progress: StakeOfferProgressState.Placement,
    var optInButtonVisible: Boolean,
    var progressVisible: Boolean,
) : CasinoOfferListItem {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointStakeOfferItem && obj == this
    }

    /**
     * Matches by id only, so changes to progress or visibility under the same id surface through
     * equalsContent.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointStakeOfferItem && obj.id == this.id
    }

    override val itemId: Long
        get() = (model.extraContent as? StakeOfferBadge.Timer)?.expirationTime
            ?: 0
}
