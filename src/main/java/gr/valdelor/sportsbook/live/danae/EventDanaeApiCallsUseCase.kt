/*
 * Resolves a path template into a full sportsbook URL, sends it with the headers built by the base
 * class, and returns the event state, or null for any error result. The defaults entry point reads
 * the path, language and operator from the live-event configuration and then delegates.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.data.BaseDanaeApiCallsUseCase
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState

/**
 * Fetches the latest state of a live event from the Danae service.
 */
class EventDanaeApiCallsUseCase(
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    val danaeService: DanaeService,
    val danaeProcessing: EmptyHelper,
    val serviceUrlHelper: ServiceUrlBuilder,
) :BaseDanaeApiCallsUseCase()  {

    suspend fun fetchLiveEventLatest(
        latestEventApiPath: String,
        eventId: String,
        language: String,
        operator: String,
        includeMarkets: Boolean,
    ): DanaeLiveEventState? {
        // Replaces every {eventId} placeholder; a template without one is sent unchanged.
        var path = latestEventApiPath.replace("{eventId}", eventId)
        if (!includeMarkets) {
            // Only the exact text includeMarkets=true is switched, so a template that spells the
            // flag any other way keeps its original value.
            path = path.replace("includeMarkets=true", "includeMarkets=false")
        }

        val url = serviceUrlHelper.getUrl(ProductType.SPORTS_BOOK,path)
        val headers: Map<String,String> = createHeaders(language, operator)
        val result = danaeService.fetchLiveEventLatest(url, headers)
        // Any ErrorResult becomes null rather than being thrown, so callers must null-check.
        return when (result) {
            is SuccessResult -> result.data
            is ErrorResult -> null
        }

    }

    suspend fun fetchLiveEventWithDefaults(eventId: String, includeMarkets: Boolean): DanaeLiveEventState? {
        val config = realTimeConfigurationHelper.liveEventConfig

        val path: String = config._latestEventApiPath

        // A missing language or operator falls back to 1 or 6, sent as the strings "1" and "6".
        val language = config._language?: 1
        val langStr = language.toString()

        val operator = config._operator ?: 6
        val operatorStr = operator.toString()

        return fetchLiveEventLatest(path,eventId,langStr,operatorStr,includeMarkets)

    }

}
