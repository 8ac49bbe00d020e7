/*
 * Runs one of two calls keyed by offerId and chosen by mode: 0 opts in to a casino stake offer
 * with a POST, and any other value reads v2 master progress details with a GET. Each branch builds
 * a new service context, resolves a sports-book URL, and passes the continuation to a matching
 * pair of success and error listeners, which alone complete it.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.ProgressModelResponse
import com.selrinix.sportsbook.network.model.StakeOfferDto
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

class StakeOffersRequest(
    @JvmField val repository: BonusController,
    @JvmField val offerId: String,
    @JvmField val mode: Int,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // Only 0 selects the opt-in POST; every other mode, including negatives, takes the
        // progress GET.
        when (mode) {
            0 -> {
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = CasinoPayloadCallback(continuation)
                val errorListener = CasinoErrorCallback(continuation)
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf(
                        "bonus/api/casino-stake-offers/",
                        offerId,
                        "/opt-in",
                    ),
                )
                // The opt-in POST sends a null body, so apart from the method, the path with
                // offerId is the only request data this class supplies. The result is parsed as
                // BaseResponse<StakeOfferDto> without a RewardsAndCommsBaseModel layer.
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.POST,
                        object : TypeToken<BaseResponse<StakeOfferDto>>() {}.type,
                        mutableMapOf(),
                        null,
                        Request2.RequestOptions(false, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(successListener, errorListener),
                    ),
                )
            }
            else -> {
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = ProgressFetchListener(continuation)
                val errorListener = ProgressErrorListener(continuation)
                // This path shares the v2 master prefix with the predictions POST in
                // BonusWidgetRequest, but it ends in /progress-details and sends no body.
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("bonus/api/v2/master/", offerId, "/progress-details"),
                )
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.GET,
                        object : TypeToken<BaseResponse<ProgressModelResponse>>() {}.type,
                        mutableMapOf(),
                        null,
                        Request2.RequestOptions(false, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(successListener, errorListener),
                    ),
                )
            }
        }
    }
}
