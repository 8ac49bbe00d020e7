/*
 * Depends on the concrete LeaderboardRepositoryImpl, not an interface, and declares no methods.
 */
package social.profile.domain.usecases

import social.leaderboard.data.repositories.LeaderboardRepositoryImpl

class GetLeaderboardUseCase(val leaderboardRepository: LeaderboardRepositoryImpl)
