/*
 * Maps each pagination state of one leaderboard type onto the view model's state. A loading-more
 * state turns loading on, success data goes to handleSuccessData on the IO dispatcher, and
 * initialising and empty-list states are ignored. Errors are handled according to whether they
 * come from the first load. A not-found code shows the info state, and any other first-load error
 * replaces that type's ranking list with an error state. An error on a later page turns loading
 * off and keeps the loaded list.
 */
package social.leaderboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import social.core.domain.pagination.PaginationState
import social.core.presentation.models.ErrorCode
import social.leaderboard.domain.models.Leaderboard
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboard.presentation.models.states.LoadState

class PaginationStateCollector(
    private val viewModel: LeaderboardViewModel,
    private val leaderboardType: LeaderboardType,
) : FlowCollector<PaginationState<Leaderboard>> {
    override suspend fun emit(value: PaginationState<Leaderboard>) = when (value) {
        is PaginationState.Initialising -> Unit
        is PaginationState.LoadingMore -> viewModel.onLoadingChanged(true, leaderboardType)
        is PaginationState.Error -> when {
            // After a failed first load there is no list to keep, so the whole ranking list model
            // is replaced rather than copied.
            value.isInitialLoad -> when (value.status) {
                ErrorCode.NOT_FOUND.code -> viewModel.showInfo(leaderboardType)
                else -> when (leaderboardType) {
                    LeaderboardType.SPORTSBOOKS -> viewModel.updateState {
                        copy(
                            sportsbookRankingList = LeaderboardRankListUiModel(
                                leaderboardState = LoadState.Error
                            )
                        )
                    }

                    LeaderboardType.CASINO -> viewModel.updateState {
                        copy(
                            casinoRankingList = LeaderboardRankListUiModel(
                                leaderboardState = LoadState.Error
                            )
                        )
                    }
                }
            }

            else -> {
                // A failed later page keeps the existing entries, marks the list as loaded and
                // sets hasMore to true, which leaves it open to further paging.
                viewModel.onLoadingChanged(false, leaderboardType)

                when (leaderboardType) {
                    LeaderboardType.SPORTSBOOKS -> viewModel.updateState {
                        copy(
                            sportsbookRankingList = sportsbookRankingList.copy(
                                leaderboardState = LoadState.Loaded,
                                hasMore = true
                            )
                        )
                    }

                    LeaderboardType.CASINO -> viewModel.updateState {
                        copy(
                            casinoRankingList = casinoRankingList.copy(
                                leaderboardState = LoadState.Loaded,
                                hasMore = true
                            )
                        )
                    }
                }
            }
        }

        is PaginationState.EmptyList -> Unit
        is PaginationState.Success -> withContext(viewModel.dispatcherProvider.ioDispatcher) {
            // withContext waits for this call, so the next pagination state is handled only after
            // this page has been processed.
            viewModel.handleSuccessData(leaderboardType, value)
        }
    }
}
