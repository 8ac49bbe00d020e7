/*
 * Collects one pagination source's states and routes each one to a collector bound to the given
 * leaderboard type.
 */
package social.leaderboard

import social.core.domain.pagination.SocialPagination
import social.leaderboard.domain.models.Leaderboard
import social.leaderboard.presentation.models.LeaderboardType

internal suspend fun LeaderboardViewModel.observePaginationState(
    pagination: SocialPagination<Leaderboard>,
    leaderboardType: LeaderboardType
) {
    pagination.state.collect(PaginationStateCollector(this, leaderboardType))
}
