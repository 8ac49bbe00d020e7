/*
 * A single function object serves three bonus requests, selected by tag: 0 fetches a casino stake
 * offer, 1 fetches a calendar, and any other value fetches a challenge leaderboard. invoke casts
 * receiver, argument and its own parameter to the types that branch needs, then starts the request
 * and returns Unit. The real result arrives later, when the listeners resume the cancellable
 * continuation. For tags 0 and 1 a fresh service controller is created from the BonusController's
 * factory for each call. The leaderboard branch delegates to BonusRequestService instead.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.controllers.ServiceRequest
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import calendar.v3.data.models.info.CalendarInfoDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import java.util.Arrays
import kotlinx.coroutines.CancellableContinuation

class BonusServiceLambda(val receiver: Any, val argument: Any?, val tag: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stakeContinuation: Any?): Any? {
        // A receiver or argument whose type does not match the tag fails with ClassCastException.
        // For tags 0 and 1 the argument must be a String id.
        return when (this.tag) {
            0 -> {
                val repository = (receiver as BonusController)
                val stakeOfferId = argument as String
                val continuation = stakeContinuation as CancellableContinuation<Any?>
                // For id "42" the path segments are "bonus/api/casino-stake-offers/" and "42", and
                // they are resolved against SPORTS_BOOK.
                stakeOffers(
                    arrayOf("bonus/api/casino-stake-offers/", stakeOfferId),
                    continuation, repository
                )
            }

            1 -> {
                val repository = (receiver as BonusController)
                val calendarId = argument as String
                val continuation = stakeContinuation as CancellableContinuation<Any?>
                calendarEvents(
                    arrayOf("bonus/api/calendar/v3/", calendarId),
                    continuation, repository
                )
            }

            else -> tournamentLeaderboard(
                receiver as BonusRequestService,
                argument as SendLeaderboardRequest,
                stakeContinuation as CancellableContinuation<Any?>
            )
        }
    }

    private fun tournamentLeaderboard(
        factory: BonusRequestService,
        leaderboardRequest: SendLeaderboardRequest,
        continuation: CancellableContinuation<Any?>,
    ) {
        // The continuation is narrowed so that both leaderboard handlers can resume it with a
        // ResultState of paginated challenge data.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<PaginatedPayloadDto<ChallengesDataDto>>>
        factory.getChallengeLeaderboard(
            leaderboardRequest,
            LeaderboardChallengesResponseHandler(cont),
            LeaderboardErrorHandler(cont)
        )
    }

    private fun stakeOffers(
        segments: Array<String>,
        continuation: CancellableContinuation<Any?>,
        delegate: BonusController
    ): Unit {
        val serviceController = delegate.serviceControllerFactory.createController()
        val successListener = AllStakeOffersResponseListener(continuation)
        val errorListener = AllStakeOffersErrorListener(continuation)
        // The segments array is spread into a list so the resolver can join them in order.
        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, Arrays.asList(*segments))
        val requestController = serviceController.requestDispatcher
        // Gson type token describing the response
        val responseType = `ServiceController$67`().type
        // Unlike the calendar call, this request has caching disabled both in the options and in
        // the shouldCache flag.
        val options = ServiceRequest.RequestOptions(false, 0L, false, "", false)
        val listeners = ServiceRequest.ResponseListeners(successListener, errorListener)
        requestController.executeRequest(
            ServiceRequest(url, 0, responseType, LinkedHashMap(), null, options, false, false, listeners)
        )
    }

    private fun calendarEvents(
        segments: Array<String>,
        continuation: CancellableContinuation<Any?>,
        delegate: BonusController
    ): Unit {
        val serviceController = delegate.serviceControllerFactory.createController()
        // This is narrowed to a ResultState of CalendarInfoDto, while the response is parsed as
        // BaseResponse wrapping RewardsAndCommsBaseModel of CalendarInfoDto. The callbacks bridge
        // the two types.
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<CalendarInfoDto>>
        val successListener = CalendarInfoResponseCallback(cont)
        val errorListener = CalendarInfoErrorCallback(cont)
        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, Arrays.asList(*segments))
        val requestController = serviceController.requestDispatcher
        // Gson type token describing the response
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<CalendarInfoDto>>>() {}.type
        // This branch is built with Request2 types rather than ServiceRequest, with caching
        // enabled in the options but shouldCache false.
        val options = Request2.RequestOptions(false, 0L, true, "", false)
        val listeners = Request2.ResponseListeners<RewardsAndCommsBaseModel<CalendarInfoDto>>(successListener, errorListener)
        requestController.executeRequest(
            Request2(url, 0, responseType, LinkedHashMap(), null, options, false, false, listeners)
        )
    }
}
