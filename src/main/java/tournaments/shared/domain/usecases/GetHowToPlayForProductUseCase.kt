/*
 * Sends a how-to-play request to the casino or sportsbook use case, chosen by the tournament
 * product, and returns that use case's result.
 */
package tournaments.shared.domain.usecases

import javax.inject.Provider
import tournaments.casino.domain.usecases.GetCasinoTournamentsHowToPlayUseCase
import tournaments.shared.domain.models.TournamentProduct
import tournaments.sportsbook.domain.usecases.GetSportsbookTournamentsHowToPlayUseCase

class GetHowToPlayForProductUseCase(
    val getSbHowToPlayProvider: Provider<GetSportsbookTournamentsHowToPlayUseCase>,
    val getCasinoHowToPlayProvider: Provider<GetCasinoTournamentsHowToPlayUseCase>,
) {
    /**
     * The use case is fetched from its provider only when its product is asked for. The when
     * expression must cover every TournamentProduct value.
     */
    suspend operator fun invoke(product: TournamentProduct) = when (product) {
        TournamentProduct.CASINO -> getCasinoHowToPlayProvider.get()()
        TournamentProduct.SPORTSBOOK -> getSbHowToPlayProvider.get()()
    }
}
