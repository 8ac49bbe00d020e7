package social.leaderboard

import social.core.domain.pagination.SocialPagination
import social.leaderboard.domain.models.Leaderboard

suspend fun LeaderboardViewModel.startPagination(pagination: SocialPagination<Leaderboard>) {
    // Forces a fetch even if data is already held.
    pagination.fetchData(forceRefresh = true)
}
