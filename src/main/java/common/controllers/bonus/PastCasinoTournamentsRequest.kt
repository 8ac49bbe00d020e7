/*
 * Retrieves the list of past casino tournaments with one GET. It ends the coroutine suspension
 * through a fetch listener and an error listener, both holding the continuation viewed as
 * ResultState<PastDto>.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.PastDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Fetches past casino tournaments; the pieces give "bonus/api/casino-tournaments/past", with the
 * same PastDto shape as the sportsbook list.
 */
class PastCasinoTournamentsRequest(
    @JvmField val repository: BonusController,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // A context is created for each invoke and not kept; the class holds only the repository.
        val serviceContext = repository.serviceControllerFactory.createController()
        // The generic cast is unchecked and cannot fail here. If a caller suspends for a different
        // result type, the failure appears only when the value is consumed.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<PastDto>>
        val successListener = TournamentFetchListener(cont)
        val errorListener = TournamentErrorListener(cont)
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/casino-tournaments/",
                "past",
            ),
        )
        // The third RequestOptions flag is true, matching the sportsbook past list. The
        // ResponseListeners type argument must stay equal to the TypeToken's inner type.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<PastDto>>>() {}.type,
                mutableMapOf(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<PastDto>>(successListener, errorListener),
            ),
        )
    }
}
