/*
 * Represents one tournament row in the game offers list, with its diff identity, sort priority,
 * opt-in flag and time-based state. The diff methods compare rows by tournament id for identity
 * and by full data-class equality for content. The opt-in flag comes from the nested tournament's
 * opt-in status. tournamentState only changes when resolveTournamentState runs, so call it before
 * reading the state.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.enums.TournamentState
import casino.viewModels.UctEvent

import com.selrinix.casino.network.model.CasinoTournamentOptInStatusDto
import com.selrinix.casino.network.model.CasinoTournamentPlayerInfoDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

data class GameEntryPointTournamentItem(
    val id: String = "",
    val position: Int = -1,
    var priorityIndex: Int = Int.MAX_VALUE,
    var animateOptin: Boolean = false,
    var optInStatus: CasinoTournamentOptInStatusDto? = null,
    var userStatus: CasinoTournamentPlayerInfoDto? = null,

    val casinoTournament: UctEvent = UctEvent(),
    var tournamentState: TournamentState = TournamentState.UNDEFINED,
    val optInButtonInfo: OptInButtonInfo = OptInButtonInfo(OptInButtonStatus.NOT_OPTED_IN, null),
    override val categoryType: GameEntryPointItemCategoryType = GameEntryPointItemCategoryType.OFFERS,
) : CasinoOfferListItem {

    /**
     * Content is compared with the data-class equals, so a change to any constructor property,
     * including mutable ones like animateOptin or priorityIndex, counts as changed content. Any
     * other item type never matches.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is GameEntryPointTournamentItem) {
            obj == this
        } else {
            return false
        }
    }

    /**
     * Identity depends only on the tournament id, so two rows for the same tournament at different
     * positions count as the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj is GameEntryPointTournamentItem) {
            obj.casinoTournament.tournamentId == casinoTournament.tournamentId
        } else {
            return false
        }
    }

    override val isOptedIn: Boolean
        get() = hasOptedIn()

    // Derives the state from the tournament's start and end times and stores it in tournamentState.
    fun resolveTournamentState(): TournamentState {
        val currentTime = System.currentTimeMillis()
        // The branches are checked in order. With start 1000, end 2000 and now 1500, the row is
        // LIVE. When now equals the end time, it falls through to ENDED.
        return when {
            casinoTournament.startTimeMillis > currentTime -> {
                TournamentState.UPCOMING
            }
            casinoTournament.endTimeMillis > currentTime -> {
                TournamentState.LIVE
            }
            else -> {
                TournamentState.ENDED
            }
        }.also {
            tournamentState = it
        }
    }

    /**
     * Reads the tournament's own opt-in status, not this item's optInStatus property. A missing
     * status counts as not opted in.
     */
    fun hasOptedIn(): Boolean {
        return casinoTournament.optInStatus?.getHasOptedIn() ?: false
    }

    override val priority: Int
        get() = priorityIndex

    /**
     * The id is the end time, so items whose tournaments end at the same millisecond share an id.
     */
    override val itemId: Long
        get() = casinoTournament.endTimeMillis
}
