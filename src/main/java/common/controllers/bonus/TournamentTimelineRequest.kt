/*
 * Fetches the sportsbook tournaments timeline with a GET and resumes a coroutine continuation
 * through TournamentsSharedSuccessCallback or TournamentsSharedErrorCallback, which are both built
 * around it. Its options match the how-to-play request, with the third flag set, and it sends no
 * extra headers.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.TournamentsHomeDto

class TournamentTimelineRequest(val repository: BonusController) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val serviceController = repository.serviceControllerFactory.createController()
        // This unchecked cast sets a non-null TournamentsHomeDto result, and nothing here checks
        // the caller's type.
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<TournamentsHomeDto>>
        val responseCallback = TournamentsSharedSuccessCallback(continuation)
        val errorCallback = TournamentsSharedErrorCallback(continuation)
        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("bonus/api/sportsbook-tournaments/", "timeline"))
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<TournamentsHomeDto>>>() {}.type
        val headers = LinkedHashMap<String, String>()
        val options = Request2.RequestOptions(false, 0L, true, "", false)
        val listeners = Request2.ResponseListeners<RewardsAndCommsBaseModel<TournamentsHomeDto>>(responseCallback, errorCallback)
        val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)
        // invoke never resumes the continuation itself. Resuming is left entirely to the two
        // listeners.
        serviceController.requestDispatcher.executeRequest(request)
    }
}
