package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.danae.data.BaseDanaeApiCallsUseCase
import gr.valdelor.sportsbook.live.danae.network.DanaeService

class DanaeOverviewApiCallsUseCase(
    private val danaeProcessing: BaseDanaeApiCallsUseCase,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val danaeService: DanaeService,
) {

    suspend fun fetchLiveOverviewAttempt(
        attempt: Int,
        latestSavedData: Int,
        liveOverviewUrl: String,
        version: String?,
        includesVirtuals: Boolean,
        language: String,
        operator: String,
    ) = run {
        // isInit is true on the last attempt, e.g. latestSavedData 3 makes attempts 2 and up init
        // requests, so a final try asks for a fresh full overview.
        val initValue = attempt >= latestSavedData - 1
        // A null version still sits in the path list; how it is rendered is left to
        // getUrlWithPathsAndQuery.
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf(liveOverviewUrl, version),
            QueryParameter("isInit", "$initValue"),
            QueryParameter("includeVirtuals", "$includesVirtuals"),
        )

        danaeService.fetchLiveOverview(
            url = url,
            headers = BaseDanaeApiCallsUseCase.createHeaders(language, operator)
        )
    }

    suspend fun syncEventByVersionId(
        path: String,
        eventId: Long,
        version: String?,
        language: String,
        operator: String,
    ) = run {
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf("$path", eventId.toString()),
            QueryParameter("version", "${version ?: null}")
        )
        danaeService.syncSingleDanaeEvent(
            url = url,
            headers = BaseDanaeApiCallsUseCase.createHeaders(language, operator)
        )
    }
}
