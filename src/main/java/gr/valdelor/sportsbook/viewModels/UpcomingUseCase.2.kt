/*
 * Wraps the upcoming events request so that it runs on the IO dispatcher.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.withContext

class UpcomingUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApi,
) {
    /**
     * This suspends until the API call finishes and returns its result unchanged. secondSportId is
     * sent as sportId2, and it and excludeRegions default to an empty string, not null. The time
     * window and origin default to null.
     */
    suspend fun fetchUpcomingData(
        sportId: String,
        region: String?,
        secondSportId: String? = "",
        excludeRegions: String? = "",
        onlySelectedSport: Boolean,
        useDefaultTimeWindow: Boolean,
        customTimeWindow: Long? = null,
        originId: String? = null
    ) = withContext(dispatcherProvider.ioDispatcher) {
        networkServiceController.getUpComingEvents(
            sportId = sportId,
            region = region,
            sportId2 = secondSportId,
            excludeRegions = excludeRegions,
            onlySelectedSport = onlySelectedSport,
            useDefaultTimeWindow = useDefaultTimeWindow,
            customTimeWindow = customTimeWindow,
            originId = originId
        )
    }

}
