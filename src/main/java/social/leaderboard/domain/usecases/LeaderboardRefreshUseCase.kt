/*
 * Use case whose repository implementation is internal, so it is visible within its module.
 */
package social.leaderboard.domain.usecases

import social.leaderboard.data.repositories.LeaderboardRepositoryImpl

class LeaderboardRefreshUseCase(internal val leaderboardRepository: LeaderboardRepositoryImpl)
