package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import kotlinx.coroutines.withContext

/**
 * Use case for fetching competition winners. Fetches the event list, takes its first event and
 * creates an expanded EventViewModel for display.
 */
class GetCompetitionWinnerUseCase(
    private val networkServiceController: SportsbookApiController,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Fetch competition winners data. Returns a list of EventViewModels (at most one expanded
     * event).
     */
    suspend fun fetchCompetitionWinners(
        url: String,
        useCache: Boolean,
        expandScopeConfigDto: ExpandScopeConfigDto?,
    ): List<EventViewModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The third argument is false, so no time zone id is added to this request.
            val response = networkServiceController.fetchEventList(url, useCache, false)

            if (response is ResultState.SuccessState && response.data != null) {
                // The unchecked cast throws ClassCastException if the payload is another type; a
                // failed or empty response instead yields an empty list.
                val eventListDto = response.data as HotTabEventListDto

                // Extract competition winners
                val events =
                    if (!eventListDto.events.isNullOrEmpty()) {
                        // Use first event from response
                        val firstEvent = eventListDto.events.first()
                        // Create EventViewModel and expand it
                        EventViewModel(firstEvent, expandScopeConfigDto).apply {
                            // Expanding before touching markets means the first market is tracked
                            // in its expanded state; with no markets the tracking call is skipped.
                            setExpanded(true)
                            marketViewModels.firstOrNull()?.updateTracking(null, true)
                        }
                    } else {
                        // An absent or empty event list gives an empty result rather than a list
                        // holding null.
                        null
                    }

                // Wrap the single event in a list
                events?.let { listOf(it) } ?: emptyList()
            } else {
                emptyList()
            }
        }
}
