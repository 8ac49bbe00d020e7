/*
 * Fetches the details of one reward with a GET whose path is built from a reward type and id. The
 * path resolves under the casino or sports book product, depending on the current "product"
 * setting. The continuation is handed to the listeners, which resume it when the request
 * completes, while invoke itself returns at once.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class RewardDetailsFetcher(
    val repository: BonusController,
    val rewardType: String,
    val rewardId: String
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller = repository.serviceControllerFactory.createController()

        val successListener = RewardDetailsSuccessListener(continuation)

        val errorListener = RewardsErrorHandler(continuation)
        // For rewardType "free-bet" and rewardId "7", the segments are "/bonus/api/rewards/",
        // "free-bet" and "7". The values are passed as given with no check, so an empty id still
        // produces a request.
        val endpoint: String = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
            listOf(
                "/bonus/api/rewards/",
                rewardType,
                rewardId,
            ),
        )
        val requestDispatcher = controller.requestDispatcher
        // Gson type token describing the response body
        val type = `ServiceController$55`().type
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
                Request2.Listeners(successListener, errorListener),
            )
        )
    }
}
