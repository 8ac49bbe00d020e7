/*
 * Loads one tournament's details by passing the given id straight to the repository.
 */
package tournaments.casino.domain.usecases

import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl

class GetCasinoTournamentDetailsUseCase(private val repository: CasinoTournamentsRepositoryImpl) {
    /**
     * The operator form lets callers write useCase(leagueId); the result type comes from the
     * repository.
     */
    suspend operator fun invoke(leagueId: String) = repository.getTournamentDetails(leagueId)
}
