/*
 * Publishes the set of event ids that have a usable pitch visualization, and fetches the pitch
 * state for one event. The flow keeps an event when any of its pitches has a provider id of 8 or
 * less, drops "ESPS" events whose first pitch is from provider 5, and emits only when the set
 * changes. getPitch maps the first stats entry through the mapper.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.VisualizationsAvailabilityReader
import gr.valdelor.sportsbook.live.event.pitches.PitchState
import gr.valdelor.sportsbook.live.event.pitches.PitchStateMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BetsPitchRepository(
    private val networkServiceControllerIf: SportsbookApi,
    private val livePitchHelper: PitchStateMapper,
    visualizationsAvailabilityReader: VisualizationsAvailabilityReader
) {
    /**
     * The ESPS test does not depend on the pitch being checked, so it rejects the whole event. For
     * example, ESPS pitches with providers [5, 3] are dropped, while [3, 5] are kept because 3 <=
     * 8.
     */
    val eventIdsWithPitches: Flow<Set<String>> =
        visualizationsAvailabilityReader
            .visualizations
            .map { visualizations ->
                visualizations
                    .filterValues { visualization ->
                        // "ESPS" events whose first pitch comes from provider 5 are left out
                        visualization.pitches.any { pitch ->
                            pitch.providerId <= 8 &&
                                !(visualization.sportId == "ESPS" && visualization.pitches.firstOrNull()?.providerId == 5)
                        }
                    }
                    .keys
            }
            .distinctUntilChanged()

    suspend fun getPitch(id: String, sportId: String): PitchState {
        // A failed call, null data, an empty stats list or a null mapper result all end in
        // PitchState.NoPitch.
        return when (val result = networkServiceControllerIf.getStats(eventId = id)) {
            is ResultState.SuccessState<*> -> {
                result.data
                    ?.stats
                    ?.firstOrNull()
                    ?.let {
                        livePitchHelper.resolvePitch(
                            dto = it,
                            eventId = id,
                            sportId = sportId
                        )
                    }
            }
            else -> null
        } ?: PitchState.NoPitch
    }
}
