/*
 * Runs each countdown tick on the provider's default dispatcher instead of the caller's context.
 */
package social.leaderboard

import kotlinx.coroutines.withContext

suspend fun LeaderboardViewModel.onCountDownValue(remainingTime: Long) {
    withContext(dispatcherProvider.defaultDispatcher) {
        onCountDownTick(remainingTime)
    }
}
