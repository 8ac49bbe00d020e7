/*
 * Exposes the repository's getHomeData call as a suspend use case that forwards it unchanged.
 */
package tournaments.sportsbook.domain.usecases

import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

class GetSportsbookTournamentsHomeUseCase(
    private val repository: SportsbookTournamentsRepositoryImpl,
) {
    suspend operator fun invoke() = repository.getHomeData()
}
