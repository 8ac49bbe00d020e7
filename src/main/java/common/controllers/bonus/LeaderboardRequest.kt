/*
 * Fetches one tournament's leaderboard by id with a GET. It pairs listeners nested in
 * BonusController with the untyped continuation, so those listeners, not invoke, end the
 * suspension.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import tournaments.shared.data.models.TournamentLeaderboardDto
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

class LeaderboardRequest(
    @JvmField val repository: BonusController,
    @JvmField val tournamentId: String,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val serviceContext = repository.serviceControllerFactory.createController()
        val successListener = BonusController.TournamentsResponseListener(continuation)
        val errorListener = BonusController.TournamentsErrorListener(continuation)
        // tournamentId goes in unchanged as the middle path piece; nothing in this class validates
        // it.
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/sportsbook-tournaments/",
                tournamentId,
                "leaderboard",
            ),
        )
        // Unlike the how-to-play and past-tournament calls, the parse target is
        // BaseResponse<TournamentLeaderboardDto> with no RewardsAndCommsBaseModel layer, so these
        // listeners must expect that shape.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<TournamentLeaderboardDto>>() {}.type,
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
