/*
 * Forwards the upcoming-events query to the API unchanged, except the date, and turns the result
 * into the DTO or null.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.UpcomingDataDto

class UpcomingDataFetcher(
    private val networkServiceController: SportsbookApi
) {
    suspend fun fetchUpcomingData(
        sportId: String,
        hoursFilter: String?,
        sortBy: String?,
        latestId: String?,
        useCache: Boolean,
        addTimeZoneId: Boolean,
        selectedDate: Long?,
        tab: String?
    ): UpcomingDataDto? {
        // selectedDate is passed as its decimal string form, and null stays null.
        val result = networkServiceController.getUpcomingData(
            sportId,
            hoursFilter,
            sortBy,
            latestId,
            useCache,
            addTimeZoneId,
            selectedDate?.toString(),
            tab
        )

        // Any non-success state and a success with null data both become null, so callers cannot
        // tell a failure from an empty response.
        return if (result is ResultState.SuccessState && result.data != null) {
            result.data
        } else {
            null
        }
    }
}
