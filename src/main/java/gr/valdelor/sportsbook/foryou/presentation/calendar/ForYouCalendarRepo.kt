/*
 * Loads a calendar response for a date and publishes the outcome through a single state flow. Each
 * fetch first resets the state to Loading and then replaces it with Success or Error. Collectors
 * therefore see Loading before every result.
 */
package gr.valdelor.sportsbook.foryou.presentation.calendar

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.controllers.SelectedDateFetcher
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.foryou.model.calendar.data.ForYouCalendarResponseDto
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.CalendarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForYouCalendarRepo(private val networkServiceController: SportsbookApiController) {

    /**
     * Holds the only writable copy of the state. It starts as Loading before any fetch, and
     * uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow<CalendarState>(CalendarState.Loading)
    val uiState: StateFlow<CalendarState> = _uiState

    /**
     * Fetch header + body and expose both as a single `CalendarState`.
     */
    suspend fun fetch(
        url: String,
        dateMs: String?,
        tag: String,
        cacheExpirationMins: Int
    ) {

        _uiState.value = CalendarState.Loading
        // The request runs on the IO dispatcher, and SelectedDateFetcher does the actual work
        // using the tag, cache expiry, url and dateMs.
        val result = networkServiceController.executeCoroutineRequest<ForYouCalendarResponseDto>(
            networkServiceController.dispatcherProvider.ioDispatcher,
            onCancel = { null },
            block = SelectedDateFetcher(
                networkServiceController,
                tag,
                cacheExpirationMins,
                url,
                dateMs,
            )
        )

        when (result) {
            is ResultState.SuccessState -> {
                if (result.data != null) {
                    _uiState.value = CalendarState.Success(result.data!!)
                } else {
                    // A success that carries no data is reported as an error with no status code.
                    _uiState.value = CalendarState.Error(Exception("Empty response"), null)
                }
            }

            is ResultState.ErrorState -> {
                // The HTTP status is present only for a VolleyError that has a network response.
                // Any other exception gives null.
                val statusCode = (result.exception as? VolleyError)?.networkResponse?.statusCode
                _uiState.value = CalendarState.Error(result.exception, statusCode)
            }
        }
    }

}
