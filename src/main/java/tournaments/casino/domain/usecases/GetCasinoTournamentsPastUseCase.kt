/*
 * Loads the past tournaments straight from the repository, without filtering or sorting.
 */
package tournaments.casino.domain.usecases

import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl

class GetCasinoTournamentsPastUseCase(
    private val repository: CasinoTournamentsRepositoryImpl
) {
    /**
     * The return type is inferred from the repository method.
     */
    suspend operator fun invoke() = repository.getPastTournaments()
}
