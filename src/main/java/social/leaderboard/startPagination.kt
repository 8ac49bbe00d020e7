package social.leaderboard

import social.core.domain.pagination.SocialPagination
import social.leaderboard.domain.models.Leaderboard

suspend fun LeaderboardViewModel.startPagination(pagination: SocialPagination<Leaderboard>) {
    // An initial load: fetches again and resets the page even if data is already held.
    pagination.fetchData(isInitialLoad = true)
}
