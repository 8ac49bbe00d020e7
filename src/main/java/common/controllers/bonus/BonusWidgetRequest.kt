/*
 * Sends one of two bonus-service calls for an id and finishes a suspended coroutine through
 * listener objects rather than a return value. The mode field picks the call: 0 fetches a bonus
 * widget for a game with a GET, and any other value POSTs predictions. Each branch gets a service
 * context from the repository's factory, resolves a sports-book URL from path pieces, and hands a
 * Request2 with a Gson TypeToken to the dispatcher. invoke never resumes the continuation itself,
 * so the caller stays suspended until the success or error listener runs.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.BonusWidgetDto
import com.selrinix.sportsbook.network.model.PredictionsDetailsDto
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import master.details.data.model.predictions.PredictionsRequest

/**
 * body is untyped and read according to mode: a String game id for mode 0 and a PredictionsRequest
 * otherwise. A mismatch throws ClassCastException inside invoke before any request is sent.
 */
class BonusWidgetRequest(
    @JvmField val repository: BonusController,
    @JvmField val id: String,
    @JvmField val body: Any,
    @JvmField val mode: Int,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // Only 0 selects the widget call; 1, -1 or any other value falls through to the
        // predictions POST.
        when (mode) {
            0 -> {
                val gameId = body as String
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = BonusController.ActiveBonusResponseListener(continuation)
                val errorListener = ActiveBonusErrorHandler(continuation)
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf(
                        "bonus/api/widget/bonus/",
                        id,
                        "/game/",
                        gameId,
                    ),
                )
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseResponse<BonusWidgetDto> at runtime despite erasure, so the nested DTO type
                // is available when the response is parsed.
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.GET,
                        object : TypeToken<BaseResponse<BonusWidgetDto>>() {}.type,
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
                val predictionsRequest = body as PredictionsRequest
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = ProgressPayloadCallback(continuation)
                val errorListener = ProgressErrorCallback(continuation)
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("bonus/api/v2/master/", id, "/predictions")
                )
                // Only the predictions property is serialized as the JSON body, not the whole
                // PredictionsRequest.
                val jsonBody = Gson().toJson(predictionsRequest.predictions)
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.POST,
                        object : TypeToken<BaseResponse<PredictionsDetailsDto>>() {}.type,
                        mutableMapOf(),
                        jsonBody,
                        Request2.RequestOptions(false, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(successListener, errorListener)
                    )
                )
            }
        }
    }
}
