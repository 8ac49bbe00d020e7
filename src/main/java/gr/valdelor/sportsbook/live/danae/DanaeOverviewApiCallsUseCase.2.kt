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

class DanaeOverviewApiCallsUseCase constructor(
    internal val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val danaeService: DanaeService,
    private val danaeProcessing: EmptyHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
) : BaseDanaeApiCallsUseCase() {

    suspend fun fetchLiveOverviewLatest(
        overviewPath: String,
        language: String,
        charset: String,
        includeVirtuals: Boolean,
    ): LiveOverviewState? {
        // includeVirtuals is always sent, as "true" or "false", so the server never falls back to
        // its own default.
        val url = serviceUrlHelper.getUrlWithQueryParams(
            productType = ProductType.SPORTS_BOOK,
            pathSuffix = overviewPath,
            QueryParameter("includeVirtuals", includeVirtuals.toString())
        )
        danaeProcessing.doNothing(url)
        val req = createHeaders(language, charset)

        // Any error result becomes null, so callers cannot tell a failed request from one that
        // returned no data.
        return when (val response = danaeService.fetchLiveOverviewLatest(url, req)) {
            is SuccessResult -> response.data
            is ErrorResult -> null
        }
    }
}
