/*
 * Loads the loyalty widget state for a widget and game pair with a GET. It completes through a
 * listener and an error callback that both hold the continuation retyped to
 * ResultState<LoyaltyInGameDto>. invoke returns nothing, and the suspension ends only when one of
 * them runs.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import casino.models.LoyaltyInGameDto
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation

class LoyaltyWidgetGameRequest(
    @JvmField val repository: BonusController,
    @JvmField val widgetId: String,
    @JvmField val gameId: String,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val serviceContext = repository.serviceControllerFactory.createController()
        // This cast is unchecked and erased, so it always succeeds. A wrong result type would show
        // up only where the continuation's value is later used.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<LoyaltyInGameDto>>
        val successListener = LoyaltyInGameListener(cont)
        val errorCallback = LoyaltyInGameErrorCallback(cont)
        // widgetId and gameId follow the fixed pieces in that order, so swapping the constructor
        // arguments would swap them in the URL. Unlike most requests here, this one sets the first
        // RequestOptions flag to true.
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/widget/loyalty/",
                widgetId,
                "/game/",
                gameId,
            ),
        )
        // The response is parsed as BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>; changing this type without
        // changing the success listener breaks its cast of the result.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>>() {}.type,
                mutableMapOf(),
                null,
                Request2.RequestOptions(true, 0L, false, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<LoyaltyInGameDto>>(successListener, errorCallback),
            ),
        )
    }
}
