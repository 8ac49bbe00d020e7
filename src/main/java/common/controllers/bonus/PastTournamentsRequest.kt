package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.TournamentsDto
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * Fetches past sportsbook tournaments; the URL becomes ".../sportsbook-tournaments/past".
 */
class PastTournamentsRequest(
    @JvmField val repository: BonusController,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val serviceContext = repository.serviceControllerFactory.createController()
        val successListener = TournamentResponseHandler(continuation)
        val errorListener = TournamentErrorHandler(continuation)
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/sportsbook-tournaments/",
                "past",
            ),
        )
        // Parsed as TournamentsDto, the same type the casino past tournaments request uses.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<TournamentsDto>>() {}.type,
                mutableMapOf(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners(successListener, errorListener),
            ),
        )
    }
}
