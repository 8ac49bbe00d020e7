/*
 * Holds the leaderboard screen state, with separate rank lists, pagination flags and selected
 * filters for the sportsbook and casino boards. The helper methods read the selected type from
 * leaderboardUiConfig and return the matching list or filter, so callers don't choose between the
 * two sets themselves.
 */
package social.leaderboard

import com.selrinix.mvi.MviEffect
import social.leaderboard.presentation.models.LeaderboardConfigUiModel
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.ui.components.leaderboard.counter.CounterState

data class LeaderboardState(
    val profileId: Long? = null,
    val leaderboardUiConfig: LeaderboardConfigUiModel = LeaderboardConfigUiModel(),
    val sportbooksRankList: LeaderboardRankListUiModel = LeaderboardRankListUiModel(),
    val casinoRankList: LeaderboardRankListUiModel = LeaderboardRankListUiModel(),
    val casinoPaginationInitialized: Boolean = false,
    val sportbooksPaginationInitialized: Boolean = false,
    val counterState: CounterState = CounterState.None,
    val isCounterUpdated: Boolean = false,
    val filterTypes: List<LeaderboardFilter> = LeaderboardFilter.entries,
    val bottomSheetType: LeaderboardIndicator = LeaderboardIndicator.NoneIndicator.INSTANCE,
    val isFilterBadgeVisible: Boolean = false,
    val casinoSelectedFilter: LeaderboardFilter = LeaderboardFilter.LAST_30_DAYS,
    val sportbooksSelectedFilter: LeaderboardFilter = LeaderboardFilter.LAST_30_DAYS,
    val selectedProfile: LeaderboardRankItemUiModel? = null,
    val isRefreshing: Boolean = false
) : MviEffect {

    /**
     * Because this when is an expression, it must cover every LeaderboardType; adding a type
     * breaks compilation until a branch is added.
     */
    fun getActiveRankList(): LeaderboardRankListUiModel =
        when (leaderboardUiConfig.selectedLeaderboardType) {
            LeaderboardType.SPORTSBOOKS -> sportbooksRankList
            LeaderboardType.CASINO -> casinoRankList
        }

    // Top three entries, then the remaining records, then the user's own record.
    fun combinedRankList(): ArrayList<LeaderboardRankItemUiModel?> {
        // Null slots are kept, so the list always has the three top entries and the profile record
        // around the records; for example, 5 records give 9 entries.
        return arrayListOf(
            getActiveRankList().first,
            getActiveRankList().second,
            getActiveRankList().third,
            *getActiveRankList().records.toTypedArray(),
            getActiveRankList().profileRecord,
        )
    }

    /**
     * Gives the filter of whichever board is selected, so switching boards shows that board's own
     * filter.
     */
    fun getSelectedFilter(): LeaderboardFilter =
        when (leaderboardUiConfig.selectedLeaderboardType) {
            LeaderboardType.SPORTSBOOKS -> sportbooksSelectedFilter
            LeaderboardType.CASINO -> casinoSelectedFilter
        }

}
