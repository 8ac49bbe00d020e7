/*
 * Fetches offers for a live event, but only when the cached configuration turns them on; otherwise
 * it returns null without making a request.
 */
package gr.valdelor.sportsbook.live.offers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class GetLiveEventOffersUseCase(
    private val networkServiceControllerIf: SportsbookApi,
    private val localConfiguration: LocalConfiguration
) {

    suspend fun getLiveEventOffers(eventId: String): EventIdOffersDto? {
        // A missing configuration, or a flag that is false or null, makes this check true and
        // skips the network call.
        if (localConfiguration.getCachedConfiguration()?.displayOffersInLiveEvent != true) {
            return null
        }

        // Any error state is turned into null, so callers can't tell a failure apart from the
        // feature being off.
        return when (
            val resultState =
                networkServiceControllerIf.getEventIdOffers(eventId)
        ) {
            is ResultState.SuccessState -> resultState.data
            is ResultState.ErrorState -> null
        }
    }
}
