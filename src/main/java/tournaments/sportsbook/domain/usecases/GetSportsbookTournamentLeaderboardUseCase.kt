/*
 * Fetches one tournament's leaderboard by passing the id to the repository.
 */
package tournaments.sportsbook.domain.usecases

import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

class GetSportsbookTournamentLeaderboardUseCase(
    private val repository: SportsbookTournamentsRepositoryImpl
) {
    /**
     * Nothing here catches errors, so repository failures reach the caller.
     */
    suspend operator fun invoke(id: String) = repository.getLeaderboard(id)
}
