/*
 * Opts the player into a tournament by passing its id on to the repository.
 */
package tournaments.casino.domain.usecases

import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl

class OptInCasinoTournamentUseCase(private val repository: CasinoTournamentsRepositoryImpl) {
    /**
     * The id is forwarded without any checks, so an empty or unknown id reaches the repository
     * unchanged.
     */
    suspend operator fun invoke(tournamentId: String) = repository.optInToTournament(tournamentId)
}
