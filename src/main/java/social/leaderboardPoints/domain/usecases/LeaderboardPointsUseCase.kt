/*
 * Holds the concrete leaderboard points repository as a private property and declares no other
 * members.
 */
package social.leaderboardPoints.domain.usecases

import social.leaderboardPoints.data.repositories.LeaderboardPointsRepositoryImpl

class LeaderboardPointsUseCase(
    private val leaderboardPointsRepository: LeaderboardPointsRepositoryImpl,
)
