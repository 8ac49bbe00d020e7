/*
 * Immutable UI state for one themed event card. It holds event, league, participant, selection,
 * styling and offer data along with click handlers, and exposes them through ThemedEventItem. Diff
 * checks treat two cards as the same item when their ids match, and as unchanged only when every
 * property is equal.
 */
package gr.valdelor.sportsbook.ui.themedevent

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.PromoMarketType
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import gr.valdelor.sportsbook.ui.ActionButtonModel as ThemedEventCardActionButtonUiModel
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel
import gr.valdelor.sportsbook.ui.TeamInfo
import gr.valdelor.sportsbook.viewModels.LeagueSelectionClickHandler
import gr.valdelor.sportsbook.viewModels.SwitchLambda

data class EventThemedCardUiModel(
    val id: String,
    override val eventName: String,
    override val leagueName: String,
    override val sportId: String,
    override val position: Int,
    val participantsUiModel: List<TeamInfo>,
    val dateOrLive: UiText,
    override val startTime: Long,
    val selectionUiData: List<SelectionUiData>,
    val promoMarketType: PromoMarketType?,
    val cardVariant: ThemedEventCardStyle,
    val bgImage: String?,
    val traderNotes: String?,
    override val leagueId: String?,
    override val isLive: Boolean,
    val isStreamAvailable: Boolean,
    val buttons: ArrayList<ThemedEventCardActionButtonUiModel>,
    val offersUiModel: OffersRibbonUiModel,
    val onSelectionClick: LeagueSelectionClickHandler,
    val onEventCardClicked: SwitchLambda
) : ThemedEventItem {

    override val eventId: String
        get() = id

    /**
     * Prefers the league title from the first selection's market analytics. An empty list, a null
     * anywhere in the chain, or an empty title such as "" falls back to leagueName.
     */
    override val title: String
        get() = selectionUiData.firstOrNull()?.analyticsData?.marketAnalyticsData?.leagueTitle
            ?.takeIf { it.isNotEmpty() } ?: leagueName

    /**
     * Uses data-class equality, so a change to any constructor property, including the click
     * handlers, marks the content as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is EventThemedCardUiModel && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is EventThemedCardUiModel && obj.id == id
    }
}
