/*
 * Delegates to the given pagination's refresh. The view model receiver itself is never used here.
 */
package social.leaderboard

import social.core.domain.pagination.SocialPagination
import social.leaderboard.domain.models.Leaderboard

suspend fun LeaderboardViewModel.refreshPagination(pagination: SocialPagination<Leaderboard>) {
    pagination.refresh()
}
