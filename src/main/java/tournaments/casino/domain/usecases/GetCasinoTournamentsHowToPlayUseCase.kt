/*
 * Loads the how-to-play information by delegating straight to the repository.
 */
package tournaments.casino.domain.usecases

import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl

class GetCasinoTournamentsHowToPlayUseCase(
    private val repository: CasinoTournamentsRepositoryImpl
) {
    /**
     * Any exception from the repository reaches the caller unchanged.
     */
    suspend operator fun invoke() = repository.getHowToPlayInfo()
}
