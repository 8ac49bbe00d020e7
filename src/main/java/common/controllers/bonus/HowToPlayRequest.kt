/*
 * Issues a GET for the casino tournaments how-to-play content and resumes a coroutine continuation
 * with the outcome. invoke wraps the continuation in a success listener and an error listener and
 * dispatches the request. Gson parses the reply as BaseResponse wrapping RewardsAndCommsBaseModel
 * of HowToPlayDto2.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.HowToPlayDto2

class HowToPlayRequest(val repository: BonusController) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        // This unchecked cast only fixes the type the listeners resume with, a ResultState of a
        // nullable HowToPlayDto2.
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<HowToPlayDto2?>>
        val responseCallback = TournamentInfoResponseHandler(continuation)
        val errorCallback = TournamentInfoErrorHandler(continuation)

        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("bonus/api/casino-tournaments/", "how-to-play"))
        // An anonymous TypeToken subclass keeps the full generic type at runtime, so the nested
        // wrapper can be built.
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<HowToPlayDto2>>>() {}.type
        val headers = LinkedHashMap<String, String>()
        val options = Request2.RequestOptions(false, 0L, true, "", false)
        val listeners = Request2.ResponseListeners<RewardsAndCommsBaseModel<HowToPlayDto2>>(responseCallback, errorCallback)
        val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

        // invoke never resumes the continuation itself. Resuming is left to the two listeners
        // built above.
        serviceController.requestDispatcher.executeRequest(request)
    }
}
