package gr.valdelor.sportsbook.live.danae.usecases

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.mappers.FilterTutorialMapper
import gr.valdelor.sportsbook.models.EventLineupsDto
import gr.valdelor.sportsbook.models.events.EventDto

/**
 * Use case to fetch event lineups
 *
 * @property networkServiceControllerIf - the [SportsbookApi] to get lineups from
 */

class GetLineupsApiUseCase(val networkServiceControllerIf: SportsbookApi) {
    /**
     * Failure carries no data, so callers cannot tell an error result apart from a success with a
     * null body.
     */
    sealed class LineupsApiResult {
        /**
         * data may be null even on success; only the whole lineups DTO being null turns into
         * Failure.
         */
        data class Success(val data: EventDto?, val tutorials: List<Tutorial>) : LineupsApiResult()
        data object Failure : LineupsApiResult()
    }

    /**
     * Fetch lineups for the given key
     *
     * @param key - the key to request lineups for
     * @return [LineupsApiResult] depending outcome state
     */
    suspend operator fun invoke(key: String): LineupsApiResult = when (val result = networkServiceControllerIf.deleteStoredValue(storedKey = key)) {
        is ResultState.ErrorState<*> -> LineupsApiResult.Failure
        is ResultState.SuccessState<*> -> {
            // A success state with a null body is still mapped to Failure below.
            val eventLineupsDto: EventLineupsDto? = result.data as EventLineupsDto?
            // When tabTutorials is null, tutorials becomes an empty list rather than null.
            eventLineupsDto?.let { data ->
                LineupsApiResult.Success(
                    data = data.event,
                    data.tabTutorials?.map { FilterTutorialMapper.toMarketModel(it) } ?: emptyList()
                )
            } ?: LineupsApiResult.Failure
        }
    }
}
