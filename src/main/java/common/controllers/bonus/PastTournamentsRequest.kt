/*
 * Fetches past sportsbook tournaments with one GET. The success handler and the error handler
 * receive the same continuation under two different generic views, and either one ends the
 * suspension.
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
import tournaments.shared.data.models.TournamentDto
import kotlinx.coroutines.CancellableContinuation

class PastTournamentsRequest(
    @JvmField val repository: BonusController,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // One context is built per invoke and not retained.
        val serviceContext = repository.serviceControllerFactory.createController()
        // Both casts are erased, so neither throws. The success side treats the continuation as
        // ResultState<PastDto?>, a type that admits a null payload.
        @Suppress("UNCHECKED_CAST") val successListener = TournamentResponseHandler(continuation as CancellableContinuation<ResultState<PastDto?>>)
        // The error handler's view uses TournamentDto, but it shares the same object, so whatever
        // it resumes with reaches the same waiting caller as the success path.
        @Suppress("UNCHECKED_CAST") val errorListener = TournamentErrorHandler(continuation as CancellableContinuation<ResultState<TournamentDto>>)
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/sportsbook-tournaments/",
                "past",
            ),
        )
        // Parsed as PastDto, the same type the casino past tournaments request uses.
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
