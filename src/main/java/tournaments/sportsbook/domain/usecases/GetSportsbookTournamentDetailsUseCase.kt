/*
 * Loads one tournament's details by passing the id straight to the repository.
 */
package tournaments.sportsbook.domain.usecases

import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

class GetSportsbookTournamentDetailsUseCase(
    private val repository: SportsbookTournamentsRepositoryImpl
) {

    /**
     * Called as useCase(id); it returns whatever the repository yields.
     */
    suspend operator fun invoke(id: String) = repository.getTournamentDetails(id)
}
