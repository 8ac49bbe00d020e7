/*
 * Exposes the repository's optInToTournament call as a suspend use case, passing the given
 * tournament id through.
 */
package tournaments.sportsbook.domain.usecases

import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

class OptInSportsbookTournamentUseCase(
    private val repository: SportsbookTournamentsRepositoryImpl,
) {
    suspend operator fun invoke(tournamentId: String) = repository.optInToTournament(tournamentId)
}
