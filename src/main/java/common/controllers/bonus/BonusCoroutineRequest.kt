package common.controllers.bonus

import com.android.volley.Request
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import com.google.gson.reflect.TypeToken
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import master.details.data.model.details.DetailsDto

/**
 * Request body run through the coroutine function type: it starts a Volley request whose response
 * or failure is reported through handlers bound to the coroutine, and it returns Unit once the
 * request is dispatched.
 */
class BonusCoroutineRequest(
    private val parent: BonusController,
    private val callback: String,
    private val errorHandler: Int
) : (CancellableContinuation<*>) -> Any? {
    // errorHandler selects the request: 0 loads the master campaign, anything else opts in to a calendar campaign
    override fun invoke(coroutine: CancellableContinuation<*>): Any? {
        return when (errorHandler) {
            0 -> {
                // A new API client is created on every invocation, so each call takes the
                // dispatcher and URL resolver from whatever the factory supplies at that time.
                val client = parent.serviceControllerFactory.createController()
                val responseHandler = MasterDetailsResponseHandler(coroutine)
                val errorCallback = MasterDetailsErrorHandler(coroutine)
                // callback is used as the master id path segment under "bonus/api/v2/master/"; it
                // is a String, not a listener.
                val requestObj = Request2(
                    url = client.serviceUrlResolver.getUrlWithPathsAndQuery(
                        ProductType.SPORTS_BOOK,
                        listOf("bonus/api/v2/master/", callback)
                    ),
                    method = Request.Method.GET,
                    responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<DetailsDto>>>() {}.type,
                    headers = mutableMapOf(),
                    body = null,
                    options = Request2.RequestOptions(
                        silent = false,
                        delayMillis = 0L,
                        cacheEnabled = false,
                        tag = "",
                        retryEnabled = false
                    ),
                    listeners = Request2.ResponseListeners(
                        responseHandler,
                        errorCallback
                    )
                )
                client.requestDispatcher.executeRequest(requestObj)
                // Unit is returned after dispatch; the actual result reaches the coroutine through
                // the handlers, not through this return value.
                Unit
            }

            else -> {
                val client = parent.serviceControllerFactory.createController()
                val responseHandler = UnitPayloadResponseCallback(coroutine)
                val errorCallback = UnitFailureCallback(coroutine)
                val requestObj = Request2(
                    url = client.serviceUrlResolver.getUrlWithPathsAndQuery(
                        ProductType.SPORTS_BOOK,
                        listOf("bonus/api/calendar/v3/", callback, "optin")
                    ),
                    method = Request.Method.POST,
                    responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<Unit>>>() {}.type,
                    headers = mutableMapOf(),
                    body = null,
                    options = Request2.RequestOptions(
                        silent = true,
                        delayMillis = 0L,
                        cacheEnabled = true,
                        tag = "",
                        retryEnabled = false
                    ),
                    listeners = Request2.ResponseListeners(
                        responseHandler,
                        errorCallback
                    )
                )
                client.requestDispatcher.executeRequest(requestObj)
                Unit
            }
        }
    }
}
