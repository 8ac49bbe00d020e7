package common.controllers.bonus

import com.android.volley.Request
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.j

/**
 * Request body run through the coroutine function type: it starts a Volley request whose response
 * or failure is reported through handlers bound to the coroutine, and it returns Unit once the
 * request is dispatched.
 */
class BonusCoroutineRequest(
    private val parent: BonusController,
    private val callback: String,
    private val errorHandler: Int
) : (j<*>) -> Any? {
    // errorHandler selects the request: 0 loads the master campaign, anything else opts in to a calendar campaign
    override fun invoke(coroutine: j<*>): Any? {
        return when (errorHandler) {
            0 -> {
                // A new API client is created on every invocation, so each call takes the
                // dispatcher and URL resolver from whatever the factory supplies at that time.
                val client = parent.serviceControllerFactory.createApiClient()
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
                    responseType = ServiceController74().type,
                    headers = mutableMapOf(),
                    body = null,
                    options = Request2.RequestOptions(
                        cache = false,
                        cacheValiditySpanMin = 0L,
                        shouldCacheEvenIfTooLarge = false,
                        cacheKey = "",
                        shouldHeaderCheck = false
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
                val client = parent.serviceControllerFactory.createApiClient()
                val responseHandler = UnitPayloadResponseCallback(coroutine)
                val errorCallback = UnitFailureCallback(coroutine)
                val requestObj = Request2(
                    url = client.serviceUrlResolver.getUrlWithPathsAndQuery(
                        ProductType.SPORTS_BOOK,
                        listOf("bonus/api/calendar/v3/", callback, "optin")
                    ),
                    method = Request.Method.POST,
                    responseType = ServiceController1().type,
                    headers = mutableMapOf(),
                    body = null,
                    options = Request2.RequestOptions(
                        cache = true,
                        cacheValiditySpanMin = 0L,
                        shouldCacheEvenIfTooLarge = true,
                        cacheKey = "",
                        shouldHeaderCheck = false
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
