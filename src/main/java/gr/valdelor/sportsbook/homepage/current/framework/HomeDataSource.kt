/*
 * Loads the home page through the sportsbook API controller on its default dispatcher and copies
 * the popular bets, top events and enhanced odds of the returned HomeDto into a Home.
 */
package gr.valdelor.sportsbook.homepage.current.framework

import renlaFen.presentation.PresentationHelpers
import casino.fragments.FragmentActionHandler
import com.selrinix.network.states.ResultState
import com.selrinix.utils.exceptions.NullDataException
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home
import gr.valdelor.sportsbook.models.HomeDto

class HomeDataSource(
    private val networkServiceController: SportsbookApiController,
    homeDtoMapper: PresentationHelpers,
) {

    suspend fun getHome(key: String, isTerminal: Boolean): Home {
        val forcePreconnect = if(isTerminal) 2 else 0
        // A success with null data throws NullDataException and an error state rethrows its
        // exception, so the caller gets either a Home or an exception.
        return when (val resultState = networkServiceController.executeCoroutineRequest<HomeDto>(
            networkServiceController.dispatcherProvider.defaultDispatcher,
            {},
            FragmentActionHandler(networkServiceController, key, forcePreconnect, 1)
        )) {
            is ResultState.SuccessState -> resultState.data?.let { Home(it.popularBets, it.topEvents, it.enhancedOdds) } ?: throw NullDataException()
            is ResultState.ErrorState -> throw resultState.exception
        }
    }
}
