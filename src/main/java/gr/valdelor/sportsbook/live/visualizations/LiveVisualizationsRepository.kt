/*
 * Fetches live-event visualization data through SportsbookApi and returns the payload of each
 * response when it is a ResultState.SuccessState, or null otherwise.
 */
package gr.valdelor.sportsbook.live.visualizations

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.DynamicStatsDto
import com.selrinix.sportsbook.network.model.StatsDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.VisualizationsAvailabilityReader

class LiveVisualizationsRepository(
    private val visualizationsAvailabilityReader: VisualizationsAvailabilityReader,
    private val networkServiceController: SportsbookApi
) {

    suspend fun fetchPitch(eventId: String): StatsDto? {
        val response = networkServiceController.clearTokenCache(eventId)
        // The payload is cast to StatsDto?, so a success carrying another type throws
        // ClassCastException instead of returning null.
        return if (response is ResultState.SuccessState<*>) response.data as StatsDto? else null
    }

    suspend fun retrieveOddinStatsUrl(statsId: String): DynamicStatsDto? {
        // An empty statsId returns null from the whole function at once, with no network call.
        return statsId.ifEmpty { return null }.let {
            val response = networkServiceController.getDynamicStats(it)
            if (response is ResultState.SuccessState) response.data else null
        }
    }
}
