/*
 * Loads the available stake offers with a GET to a fixed sports book path, expecting a
 * BaseResponse around a RewardsAndCommsBaseModel that holds a List of AssignedStakeOfferDto. The
 * continuation is cast to a list-typed ResultState and resumed by the list callbacks when the
 * dispatcher finishes. invoke takes no id, so every call requests the same URL.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import telnoFen.common.data.model.AssignedStakeOfferDto
import kotlinx.coroutines.CancellableContinuation

class StakeOffersFetcher(
    val repository: BonusController
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller2 = repository.serviceControllerFactory.createController()

        // This cast is unchecked: the caller must suspend on
        // ResultState<List<AssignedStakeOfferDto>>.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<List<AssignedStakeOfferDto>>>
        val successListener = ListResponseCallback(cont)

        val errorListener = ListErrorCallback(cont)
        val endpoint: String = controller2.serviceUrlResolver.getUrl(
            ProductType.SPORTS_BOOK,
            "bonus/api/stake-offers/available",
        )
        val requestDispatcher = controller2.requestDispatcher
        // Gson type token describing the response body
        val type = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<List<AssignedStakeOfferDto>>>>() {}.type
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
                Request2.Listeners<RewardsAndCommsBaseModel<List<AssignedStakeOfferDto>>>(successListener, errorListener),
            )
        )
    }
}
