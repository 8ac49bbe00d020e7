/*
 * Assembles sports-book request URLs with ServiceUrlBuilder, takes headers from the inherited
 * createHeaders, and calls DanaeService to fetch the live overview or sync one event by version.
 * No state is kept between calls beyond the injected collaborators, so no call order is required.
 * The attempt and sync methods pass the raw service result back, whereas the latest-overview
 * method turns it into a LiveOverviewState or null.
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

class DanaeOverviewContentApiCallsUseCase(
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val danaeService: DanaeService,
    private val danaeProcessing: EmptyHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
) : BaseDanaeApiCallsUseCase() {

    suspend fun fetchLiveOverviewAttempt(
        attempt: Int,
        maxRetries: Int,
        liveOverviewUrl: String,
        version: String?,
        includesVirtuals: Boolean,
        language: String,
        operator: String,
    ) = run {
        // isInit is true when attempt is at least maxRetries minus one; for maxRetries 3, attempts
        // 0 and 1 give false, and attempt 2 gives true.
        val initValue = attempt >= maxRetries - 1
        // version is the second path segment, and when it is null it is written as the text null.
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf(liveOverviewUrl, version.toString()),
            QueryParameter("isInit", "$initValue"),
            QueryParameter("includeVirtuals", "$includesVirtuals"),
        )

        // The caller receives the service result directly and must handle success and error
        // itself.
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
        // When version is null, the query value is the text null rather than an omitted parameter.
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

        // A SuccessResult yields its data, while any ErrorResult maps to null with no error detail
        // kept.
        return when (val response = danaeService.fetchLiveOverviewLatest(url, req)) {
            is SuccessResult -> response.data
            is ErrorResult -> null
        }
    }
}
