/*
 * Loads one sports stake offer by id with a GET under the sports book product, parsing the body as
 * a BaseResponse wrapping a RewardsAndCommsBaseModel of SportsStakeOfferDto. The incoming
 * continuation is cast to that DTO's ResultState type and given to the success and error
 * callbacks. They resume it once the dispatcher completes the request.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import telnoFen.sportsbook.data.model.SportsStakeOfferDto
import kotlinx.coroutines.CancellableContinuation

class SportsStakeOffersFetcher(
    val repository: BonusController,
    val offerId: String
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller3 = repository.serviceControllerFactory.createController()

        // The cast is unchecked, so a caller suspended on another result type is not caught here.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<SportsStakeOfferDto>>
        val successListener = SportsbookDataResponseCallback(cont)

        val errorListener = SportsbookErrorCallback(cont)
        // For offerId "abc", the segments are "bonus/api/sports-stake-offers/" and "abc", and no
        // query parameters are added.
        val endpoint: String = controller3.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/sports-stake-offers/",
                offerId,
            ),
        )
        val requestDispatcher = controller3.requestDispatcher
        // Gson type token describing the response body
        val type = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferDto>>>() {}.type
        val headers = LinkedHashMap<String, String>()

        requestDispatcher.executeRequest(
            Request2(
                endpoint,
                com.android.volley.Request.Method.GET,
                type,
                headers,
                null,
                Request2.RequestOptions(
                    silent = false,
                    delayMillis = 0L,
                    cacheEnabled = false,
                    tag = "",
                    retryEnabled = false
                ),
                false,
                false,
                Request2.Listeners<RewardsAndCommsBaseModel<SportsStakeOfferDto>>(successListener, errorListener),
            )
        )
    }
}
