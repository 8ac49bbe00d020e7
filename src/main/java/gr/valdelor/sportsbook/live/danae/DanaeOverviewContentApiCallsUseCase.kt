package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.danae.data.BaseDanaeApiCallsUseCase
import gr.valdelor.sportsbook.live.danae.network.DanaeService

class DanaeOverviewContentApiCallsUseCase(
    private val danaeProcessing: BaseDanaeApiCallsUseCase,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val danaeService: DanaeService,
) {

    suspend fun fetchLiveOverviewAttempt(
        attempt: Int,
        maxRetries: Int,
        liveOverviewUrl: String,
        version: String?,
        includesVirtuals: Boolean,
        language: String,
        operator: String,
    ) = run {
        // isInit is true only from attempt maxRetries - 1 on, e.g. with 3 retries attempts 0 and 1
        // send false and attempt 2 sends true.
        val initValue = attempt >= maxRetries - 1
        val url: String = serviceUrlHelper.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK, listOf(liveOverviewUrl, version),
            QueryParameter("isInit", "$initValue"),
            QueryParameter("includeVirtuals", "$includesVirtuals"),
        )

        // Headers are built per call from the language and operator passed in, not stored in this
        // class.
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
