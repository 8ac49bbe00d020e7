package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse

/**
 * Loyalty listeners also receive the repository, unlike the other request classes.
 */
class LoyaltyRequest(val repository: BonusController, val id: String) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        val responseCallback = BonusController.LoyaltyResponseListener(repository, cont)
        val errorCallback = BonusController.LoyaltyErrorListener(repository, cont)

        // Example: id "42" is passed after the "bonus/api/Loyalty/" prefix as a separate segment.
        val url = serviceController.serviceUrlResolver.buildUrl(ProductType.SPORTS_BOOK, listOf(Loyalty, id))
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val headers = LinkedHashMap<String, String>()
        val options = Request2.RequestOptions(false, 0L, true, "", false)
        val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
        val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

        serviceController.requestDispatcher.executeRequest(request)
    }
}

/**
 * Capital L in this path segment is used exactly as written.
 */
private const val Loyalty = "bonus/api/Loyalty/"
