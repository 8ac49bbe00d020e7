/*
 * Use case that holds the concrete leaderboard repository implementation as a private dependency.
 */
package social.leaderboard.domain.usecases

import social.leaderboard.data.repositories.LeaderboardRepositoryImpl

class LeaderboardFetchUseCase(private val leaderboardRepository: LeaderboardRepositoryImpl)
