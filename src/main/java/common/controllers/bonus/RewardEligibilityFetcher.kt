package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

/**
 * Requests casino reward eligibility for one item, optionally narrowed to one reward.
 */
class RewardEligibilityFetcher(
    val repository: BonusController,
    val itemId: String,
    val rewardId: Int
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller6 = repository.serviceControllerFactory.createController()

        val successListener = RewardEligibilitySuccessListener(continuation)

        val errorListener = RfsEligibilityErrorCallback(continuation)

        val queryParameters = ArrayList<QueryParameter>()
        // The reward filter is only sent for a positive id
        if (rewardId > 0) {
            queryParameters.add(QueryParameter("rewardId", rewardId.toString()))
        }

        // The path becomes CasinoRewards/eligibility/{itemId}, with any query parameters appended
        // after it.
        val endpoint: String = controller6.serviceUrlResolver.getUrlWithQueryParameters(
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
        val type = `ServiceController$49`().type
        val headers = LinkedHashMap<String, String>()

        requestDispatcher.executeRequest(
            Request2(
                endpoint,
                com.android.volley.Request.Method.GET,
                type,
                headers,
                null,
                Request2.RequestOptions(
                    requiresAuthentication = false,
                    requestTimeoutMs = 0L,
                    overrideTakeRequestBody = false,
                    powContext = "",
                    stripContentType = false
                ),
                false,
                false,
                Request2.Listeners(successListener, errorListener),
            )
        )
    }
}
