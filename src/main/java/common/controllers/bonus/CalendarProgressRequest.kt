/*
 * Issues one of three bonus-service calls for a coroutine that waits on a CancellableContinuation.
 * invoke hands that continuation to the success and error listeners built for the call. Variant 0
 * builds and dispatches the calendar progress request itself, through a controller from the
 * factory. Variant 1 delegates a casino tournament opt-in to such a controller. Any other variant
 * asks BonusRequestService for past campaigns. Target, argument and continuation are all cast
 * without checks, so their types must match the variant.
 */
package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import calendar.v3.data.models.progress.CalendarUserProgressDto
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

// The variant selects which request is sent; the target is either the bonus controller or the service.
class CalendarProgressRequest(
    val target: Any,
    val argument: Any,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val bonusController = target as BonusController
                // The argument string becomes the middle path segment; for "abc" the list is
                // bonus/api/calendar/v3/, abc, customer/progress before the resolver joins it.
                val pathSegments = arrayOf("bonus/api/calendar/v3/", argument as String, "customer/progress")
                val cont = p1 as CancellableContinuation<ResultState<CalendarUserProgressDto>>
                // A new controller is created on every call; both its URL resolver and its request
                // dispatcher are used below.
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = CalendarProgressCallback(cont)
                val errorListener = CalendarProgressErrorCallback(cont)
                // Always resolved for the sports book product, regardless of any current product
                // setting.
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList(*pathSegments),
                )
                // The anonymous TypeToken subclass keeps the nested generic arguments at runtime,
                // so parsing can target RewardsAndCommsBaseModel<CalendarUserProgressDto> inside
                // BaseResponse.
                val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<CalendarUserProgressDto>>>() {}.type
                // Sends no extra headers and a null fifth argument; only this request and the
                // casino tournament opt-in pass true as the first Options flag.
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            0,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(true, 0L, true, "", false),
                            false,
                            false,
                            Request2.Listeners<RewardsAndCommsBaseModel<CalendarUserProgressDto>>(successListener, errorListener),
                        )
                    )
            }
            1 -> {
                val bonusController = target as BonusController
                val offerId = argument as String
                val cont = p1 as CancellableContinuation<ResultState<CasinoTournamentOptInResponseDto>>
                // Here the controller's own optInCasinoTournament builds the request, and both
                // handlers share the continuation.
                bonusController.serviceControllerFactory.createController()
                    .optInCasinoTournament(
                        offerId,
                        TournamentOptInResponseHandler(cont),
                        TournamentOptInErrorHandler(cont),
                    )
            }
            else -> {
                // The default branch expects a BonusRequestService target, not the controller, and
                // a SendPastCampaignsRequest as argument.
                val service = target as BonusRequestService
                val request = argument as SendPastCampaignsRequest
                @Suppress("UNCHECKED_CAST") val cont = p1 as CancellableContinuation<ResultState<PaginatedPayloadDto<CampaignDto>>>
                service.getPastCampaigns(
                    request,
                    LeaderboardCampaignsCallback(cont),
                    LeaderboardCampaignsErrorCallback(cont),
                )
            }
        }
    }
}
