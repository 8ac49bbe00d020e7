/*
 * Handles one successful leaderboard page response for a fixed page number. It ends the
 * paginator's loading state, tracks the leaderboard version, sets the empty-screen state and
 * appends the rows to the view model. Page 1 resets the list and stores the version, while later
 * pages compare their version with the stored one.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import gr.valdelor.sportsbook.seri.domain.leaderboard.SeriPaginatedPayload

class LeaderboardResultHandler(
  private val viewModel: LeaderboardViewModel2,
  private val page: Int
) : Function1<SeriPaginatedPayload, Unit> {

  override fun invoke(payload: SeriPaginatedPayload) {
    // This runs first on every response, so the paginator is free to take the next page request.
    viewModel.paginator.finishLoading()

    viewModel.showEmptyScreen.value = false

    // First page: keep its version and empty the list
    if (page == 1) {
      // A version that is not a number becomes null, and a null stored version turns off the popup
      // check for every later page.
      viewModel.currentVersion = payload.version.toLongOrNull()
      viewModel.items.value = emptyList()
    } else with(viewModel) {
      // Get new version
      val newVersion = payload.version.toLongOrNull()
      val localVersion = currentVersion

      // Check if version exists
      if (newVersion != null && localVersion != null) {
        // New version
        if (localVersion < newVersion) {
          displayVersionPopUp()
        }
        // No newer version
        else {
          dismissVersionPopUp()
        }
      }
    }

    val isEmptyList = payload.pagingList.isEmpty()
    // Only an empty first page counts as empty; an empty later page simply appends nothing.
    if (page == 1 && isEmptyList) {
      viewModel.displayEmptyScreen()
    } else {
      viewModel.dismissEmptyScreen()
    }

    // keepLoadingItem defaults to false, so this also drops a trailing loading placeholder.
    viewModel.appendItems(payload.pagingList)
  }
}
