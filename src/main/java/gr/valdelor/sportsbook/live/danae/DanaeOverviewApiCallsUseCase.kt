/*
 * Builds sports-book service URLs through ServiceUrlBuilder, adds headers from the inherited
 * createHeaders, and sends the requests through DanaeService for the live overview and for syncing
 * a single event. The three calls share only the injected dependencies, so they can be made in any
 * order. The attempt and sync calls return the service result unchanged, while the latest-overview
 * call unwraps it into a nullable LiveOverviewState.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.data.BaseDanaeApiCallsUseCase
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

class DanaeOverviewApiCallsUseCase(
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val danaeService: DanaeService,
    private val danaeProcessing: EmptyHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
) : BaseDanaeApiCallsUseCase() {

    suspend fun fetchLiveOverviewAttempt(
        attempt: Int,
        latestSavedData: Int,
        liveOverviewUrl: String,
        version: String?,
        includesVirtuals: Boolean,
        language: String,
        operator: String,
    ) = run {
        // isInit turns true once attempt reaches latestSavedData minus one; with latestSavedData
        // 3, attempts 0 and 1 send false, and attempt 2 or higher sends true.
        val initValue = attempt >= latestSavedData - 1
        // The path is liveOverviewUrl followed by version, and a null version becomes the text
        // null as the second segment.
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf(liveOverviewUrl, version.toString()),
            QueryParameter("isInit", "$initValue"),
            QueryParameter("includeVirtuals", "$includesVirtuals"),
        )

        // The result comes back as is, so the caller handles both success and error.
        danaeService.fetchLiveOverview(
            url = url,
            headers = createHeaders(language, operator)
        )
    }

    suspend fun syncEventByVersionId(
        path: String,
        eventId: Long,
        version: String?,
        language: String,
        operator: String,
    ) = run {
        // The version query holds the version text, or the text null when version is null.
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf("$path", eventId.toString()),
            QueryParameter("version", "${version ?: null}")
        )
        danaeService.syncSingleDanaeEvent(
            url = url,
            headers = createHeaders(language, operator)
        )
    }


    suspend fun fetchLiveOverviewLatest(
        overviewPath: String,
        language: String,
        charset: String,
        includeVirtuals: Boolean,
    ): LiveOverviewState? {
        val url = serviceUrlHelper.getUrlWithQueryParams(
            productType = ProductType.SPORTS_BOOK,
            pathSuffix = overviewPath,
            QueryParameter("includeVirtuals", includeVirtuals.toString())
        )
        danaeProcessing.doNothing(url)
        val req = createHeaders(language, charset)

        // Only success data passes through; an ErrorResult becomes null, and its details are
        // dropped.
        return when (val response = danaeService.fetchLiveOverviewLatest(url, req)) {
            is SuccessResult -> response.data
            is ErrorResult -> null
        }
    }
}
