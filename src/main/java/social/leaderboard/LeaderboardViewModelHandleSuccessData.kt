/*
 * Turns a successful leaderboard page into screen state by mapping it to a ranking list model for
 * the current profile. On the first load, it shows the info state if there are too few records.
 * Otherwise it stores the list, requests the profile's own record and, while the counter is not
 * yet updated, starts a counter refresh on the IO dispatcher. Later pages are merged into the
 * stored list for that type. If a later page's version no longer matches the current record id,
 * the leaderboard is reset instead.
 */
package social.leaderboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import social.core.domain.pagination.PaginationState
import social.leaderboard.domain.models.Leaderboard
import social.leaderboard.presentation.models.LeaderboardType
import social.ui.components.leaderboard.counter.CounterState

internal suspend fun LeaderboardViewModel.handleSuccessData(
    leaderboardType: LeaderboardType,
    paginationState: PaginationState.Success<Leaderboard>
) {
    val recordId = getRecordId(leaderboardType)
    val profileId = getState().profileId

    val rankingListUiModel = rankingMapper.getLeaderboardRankListUiModel(paginationState.data, profileId)

    if (paginationState.isInitialLoad) {
        val minRecords = getState().leaderboardUiConfig.minEntriesForRankingsEmptyState
        // The threshold is inclusive: with a minimum of 10, a first page holding exactly 10
        // records still shows the info state.
        if (rankingListUiModel.recordsCount <= minRecords) {
            showInfo(leaderboardType)
        } else {
            when (leaderboardType) {
                LeaderboardType.SPORTSBOOKS -> updateState { copy(sportsbookRankingList = rankingListUiModel) }
                LeaderboardType.CASINO -> updateState { copy(casinoRankingList = rankingListUiModel) }
            }

            getProfileRecord(leaderboardType)

            // The refresh runs only while isCounterUpdated is false, and the UPDATING state is set
            // only if the counter is not already in it.
            if (!getState().isCounterUpdated) {
                if (getState().counterState != CounterState.Updating.UPDATING) {
                    updateState { copy(counterState = CounterState.Updating.UPDATING) }
                }
                val leaderboardId = getRecordId(leaderboardType)

                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    fetchLeaderboardData(leaderboardId)
                }
            }
        }
    } else {
        if (rankingListUiModel.version != recordId) { // pagination call while leaderboard change
            resetLeaderboard()
        } else {
            when (leaderboardType) {
                LeaderboardType.SPORTSBOOKS -> {
                    updateState {
                        copy(
                            sportsbookRankingList = sportsbookRankingList.mergeLeaderboard(
                                rankingListUiModel
                            )
                        )
                    }
                }

                LeaderboardType.CASINO -> {
                    updateState {
                        copy(
                            casinoRankingList = casinoRankingList.mergeLeaderboard(
                                rankingListUiModel
                            )
                        )
                    }
                }
            }
        }
    }
}
