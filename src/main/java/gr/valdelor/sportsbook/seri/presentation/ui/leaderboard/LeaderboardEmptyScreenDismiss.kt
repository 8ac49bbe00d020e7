/*
 * Resets the leaderboard: refreshes user data through the fragment's progress view model, jumps
 * the list to its first item, resets paging, then dismisses the empty screen and version pop-up.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.lazy.LazyListState
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel2 as LeaderboardViewModel

suspend fun dismissEmptyScreen(
    fragment: LeaderboardFragment,
    listState: LazyListState,
    viewModel: LeaderboardViewModel,
) {
    fragment.progressAndPrizesViewModel.updateUsersData()
    listState.scrollToItem(0, 0)
    viewModel.showEmptyScreen.value = true
    viewModel.paginator.reset()
    viewModel.dismissEmptyScreen()
    viewModel.dismissVersionPopUp()
}
