/*
 * Requests casino reward eligibility details for an item with a GET to an eligibility path keyed
 * by the item id, optionally filtered by reward id. The body is parsed as a BaseResponse wrapping
 * a RewardsAndCommsBaseModel of RfsEligibilityDetailsDto. The listeners then resume a continuation
 * typed for that DTO.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import casino.models.RfsEligibilityDetailsDto
import kotlinx.coroutines.CancellableContinuation

class RewardEligibilityFetcher(
    val repository: BonusController,
    val itemId: String,
    val rewardId: Int
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller6 = repository.serviceControllerFactory.createController()

        // This cast is unchecked: the caller must suspend on
        // ResultState<RfsEligibilityDetailsDto>, or the mismatch surfaces only when a listener
        // resumes.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<RfsEligibilityDetailsDto>>
        val successListener = RfsEligibilityDetailsListener(cont)

        val errorListener = RfsEligibilityErrorCallback(cont)

        val queryParameters = ArrayList<QueryParameter>()
        // The reward filter is only sent for a positive id
        if (rewardId > 0) {
            // So rewardId 0 or -1 leaves this list empty, while 5 adds rewardId=5.
            queryParameters.add(QueryParameter("rewardId", rewardId.toString()))
        }

        val endpoint: String = controller6.serviceUrlResolver.getUrlWithPaths(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/CasinoRewards/",
                "eligibility",
                itemId,
            ),
            queryParameters,
        )
        val requestDispatcher = controller6.requestDispatcher
        // Gson type token describing the response body
        val type = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<RfsEligibilityDetailsDto>>>() {}.type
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
                Request2.Listeners<RewardsAndCommsBaseModel<RfsEligibilityDetailsDto>>(successListener, errorListener),
            )
        )
    }
}
