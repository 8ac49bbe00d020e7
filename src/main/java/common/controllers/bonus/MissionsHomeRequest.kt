package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse

/**
 * Fetches the sportsbook missions home view and completes the continuation via its listeners.
 */
class MissionsHomeRequest(val repository: BonusController) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        val responseCallback = BonusController.MissionsHomeResponseListener(cont)
        val errorCallback = BonusController.MissionsHomeErrorListener(cont)

        // "home" takes the place of a mission id under the same prefix as the single-mission read.
        val url = serviceController.serviceUrlResolver.buildUrl(ProductType.SPORTS_BOOK, listOf("bonus/api/sportsbook-missions/", "home"))
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val headers = LinkedHashMap<String, String>()
        // All option flags are off, matching the single-mission read.
        val options = Request2.RequestOptions(false, 0L, false, "", false)
        val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
        val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

        serviceController.requestDispatcher.executeRequest(request)
    }
}
