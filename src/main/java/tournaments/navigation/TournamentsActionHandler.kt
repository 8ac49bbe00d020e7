/*
 * Provides small lambda factories for tournament flows: a callback that opens casino tournament
 * details, a how-to-play state reducer, and an opt-in failure handler.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack
import common.composables.composite.howtoplay.HowToPlaySlidesListUiModel
import tournaments.shared.presentation.screens.State as TournamentsHowToPlayState
import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

internal object TournamentsActionHandler {

    fun navigateToCasinoTournamentDetails(navigator: NavBackStack): (String) -> Unit = { tournamentId ->
        navigator.navigate(entry = CasinoTournamentDetailsKey(tournamentId = tournamentId))
    }

    /**
     * The reducer copies the state with loading and error both cleared and leaves every other
     * field as it was.
     */
    fun showSlideDetails(
        slides: HowToPlaySlidesListUiModel,
    ): TournamentsHowToPlayState.() -> TournamentsHowToPlayState = {
        copy(isLoading = false, isError = false, slides = slides)
    }

    /**
     * An exception is wrapped in Result.success holding the mapped error, so this handler never
     * returns a failed Result.
     */
    fun optInFailedUseCase(repository: SportsbookTournamentsRepositoryImpl) = { exception: Exception ->
        Result.success(repository.optInErrorMapper.map(exception))
    }
}
