/*
 * Performs one of three POST calls for an id and leaves resuming the caller's coroutine
 * continuation to the listener pair that each branch builds. The branches differ in how the url is
 * formed, which extra header is sent and which RequestOptions flags are set. Every branch parses
 * the reply as BaseResponse<Any> and passes the continuation unnarrowed. In branch 1, missionId is
 * passed straight to resolveUrl instead of being joined after a prefix.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import common.models.BaseResponse

class OptInRequest(
    val repository: BonusController,
    val missionId: String,
    val variant: Int,
) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {

    // variant 0: casino mission opt-in, 1: post to the resolved url, otherwise: sportsbook tournament opt-in
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        when (variant) {
            0 -> {
                val responseCallback = CasinoMissionOptInResponseListener(cont)
                val errorCallback = CasinoMissionOptInErrorListener(cont)

                // The casino opt-in path ends in "/optin" with a slash, while the tournament
                // branch passes "optin" without one; the two forms differ only in how getUrlWithPathsAndQuery
                // joins segments.
                val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("bonus/api/casino-missions/", missionId, "/optin"))
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                // Only the casino branch adds a header, RESOURCE_VERSION_1, which is put into the
                // fresh map under its name with its value.
                val extraHeader = ResourceVersionHeaders.RESOURCE_VERSION_1
                headers[extraHeader.name] = extraHeader.value
                // The first option flag is true here and in the tournament branch but false in
                // branch 1. Only the tournament branch also sets the third flag.
                val option = Request2.RequestOptions(true, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.POST, responseType, headers, null, option, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
            1 -> {
                // The listeners for this branch and the tournament branch are nested in
                // BonusController, while the casino branch uses top-level listeners.
                val responseCallback = BonusController.UrlPostResponseListener(cont)
                val errorCallback = BonusController.UrlPostErrorListener(cont)

                // The product comes from a stored setting: CASINO when its "product" value matches
                // "casino", otherwise SPORTS_BOOK. As a result, the same missionId may resolve
                // under either product.
                val product = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK
                val url = serviceController.serviceUrlResolver.resolveUrl(product, missionId)
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                val option = Request2.RequestOptions(false, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.POST, responseType, headers, null, option, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
            else -> {
                val responseCallback = BonusController.TournamentOptInResponseListener(cont)
                val errorCallback = BonusController.TournamentOptInErrorListener(cont)

                // The segments are the prefix, the id and "optin". For example, id "15" gives
                // "bonus/api/sportsbook-tournaments/", "15" and "optin".
                val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("bonus/api/sportsbook-tournaments/", missionId, "optin"))
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                val option = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.POST, responseType, headers, null, option, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
        }
    }

}
