/*
 * Requests the sportsbook tournament how-to-play content with one GET and completes through two
 * handlers that share a retyped view of the continuation.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.HowToPlayDto2
import kotlinx.coroutines.CancellableContinuation

class HowToPlayRequest2(
    @JvmField val repository: BonusController,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val serviceContext = repository.serviceControllerFactory.createController()
        // The unchecked cast is erased at runtime and checks nothing. Both handlers get this same
        // object, so whatever they resume with must fit ResultState<HowToPlayDto2?>.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<HowToPlayDto2?>>
        val responseHandler = TournamentInfoResponseHandler(cont)
        val errorHandler = TournamentInfoErrorHandler(cont)
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf("bonus/api/sportsbook-tournaments/", "how-to-play")
        )
        // RequestOptions sets its third flag to true here, as the leaderboard and past-tournament
        // requests do and the bonus widget request does not. The listeners are typed to
        // RewardsAndCommsBaseModel<HowToPlayDto2> to match the TypeToken.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<HowToPlayDto2>>>() {}.type,
                mutableMapOf(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<HowToPlayDto2>>(responseHandler, errorHandler)
            )
        )
    }
}
