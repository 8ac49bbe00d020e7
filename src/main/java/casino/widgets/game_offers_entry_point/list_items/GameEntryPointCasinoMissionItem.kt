/*
 * Wraps a casino mission UI model as an offer list item for diff-based list updates. Priority
 * comes straight from priorityIndex, opt-in state from the mission's user status, and the item id
 * from the banner end date.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.viewModels.missions.details.CasinoMissionWidgetUiModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

data class GameEntryPointCasinoMissionItem(
    val id: String = "",
    val position: Int = -1,
    val priorityIndex: Int = Int.MAX_VALUE,
    var animateOptin: Boolean = false,
    var casinoMissionUiModel: CasinoMissionWidgetUiModel? = null,
    override val categoryType: GameEntryPointItemCategoryType = GameEntryPointItemCategoryType.OFFERS,
) : CasinoOfferListItem {

    override val priority: Int
        get() = priorityIndex

    /**
     * Any known status other than NOT_OPTED_IN counts as opted in; a missing model, progress or
     * status gives false.
     */
    override val isOptedIn: Boolean
        get() = casinoMissionUiModel?.progress?.userStatus?.let { it != SbMissionUserStatus.NOT_OPTED_IN } ?: false

    /**
     * Falls back to 0 when there is no model or banner, so all such items report the same id.
     */
    override val itemId: Long
        get() =  casinoMissionUiModel?.banner?.endDate ?: 0

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointCasinoMissionItem && obj == this
    }

    /**
     * Identity rests on id alone, so a changed mission model under the same id counts as the same
     * item with new content.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is GameEntryPointCasinoMissionItem && obj.id == this.id
    }
}
