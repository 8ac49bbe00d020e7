/*
 * Loads the home data from the repository with no inputs and no changes.
 */
package tournaments.casino.domain.usecases

import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl

class GetCasinoTournamentsHomeUseCase(private val repository: CasinoTournamentsRepositoryImpl) {
    /**
     * Suspends until the repository call returns; errors pass through unhandled.
     */
    suspend operator fun invoke() = repository.getHomeData()
}
