/*
 * Use case that holds the leaderboard repository implementation as an internal, module-visible
 * property.
 */
package social.leaderboard.domain.usecases

import social.leaderboard.data.repositories.LeaderboardRepositoryImpl

class LeaderboardUpdateUseCase (
    internal val leaderboardRepository: LeaderboardRepositoryImpl
)
