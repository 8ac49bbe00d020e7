/*
 * Sets isFilterBadgeVisible from the stored-value lookup, and only when the state already holds a
 * profile id.
 */
package social.leaderboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckFilterBadge (private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.getState().profileId != null) {
            // The async block is awaited at once, so this suspends until the lookup returns.
            val checkBadge = scope.async {
                FilterUserInteractionDeferred(viewModel).invoke()
            }.await()
            val filterBadge = checkBadge
            viewModel.updateState {
                copy(
                    isFilterBadgeVisible = filterBadge,
                )
            }

        }
    }
}
