/*
 * Fetches the latest live availabilities once per call. The endpoint path, language and operator
 * all come from the live availabilities configuration, and the URL is resolved for the sports book
 * product. The service result is then unwrapped to its data.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.data.BaseDanaeApiCallsUseCase
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService

class DanaeAvailabilitiesApiCallsUseCase(
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    val danaeService: DanaeService,
    private val danaeProcessing: EmptyHelper,
    val serviceUrlHelper: ServiceUrlBuilder,
) : BaseDanaeApiCallsUseCase() {

    suspend fun fetchLatestLiveAvailabilities(): LiveAvailabilitiesDto? {
        // The config is read on every call, so a changed configuration applies from the next
        // fetch.
        val config = realTimeConfigurationHelper.liveAvailabilitiesConfig
        val url = serviceUrlHelper.getUrl(
            productType = ProductType.SPORTS_BOOK,
            pathSuffix = config.latestDataApiPath,
        )
        // Language and operator are passed as string headers, taken from the same
        // configuration as the path.
        val headers = createHeaders(
            language = config.language.toString(),
            operator = config.operator.toString(),
        )
        // An error result is returned as null rather than thrown, so callers detect a failed fetch
        // by checking for null.
        return when (val result = danaeService.fetchLiveAvailabilities(url, headers)) {
            is SuccessResult -> result.data
            is ErrorResult -> null
        }
    }
}
