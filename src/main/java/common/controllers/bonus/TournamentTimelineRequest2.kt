/*
 * Loads the casino-tournaments timeline. invoke casts its argument to a continuation of
 * ResultState<TournamentsHomeDto> and builds the timeline URL for the sports book product. It then
 * dispatches one request whose success and error callbacks both receive that continuation.
 */
package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.TournamentsHomeDto
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

class TournamentTimelineRequest2(
    val bonusController: BonusController,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // One continuation serves both callbacks; an argument that is not a
        // CancellableContinuation fails here, before any request is built.
        @Suppress("UNCHECKED_CAST") val cont = p1 as CancellableContinuation<ResultState<TournamentsHomeDto>>
        val controller = bonusController.serviceControllerFactory.createController()
        val successListener = TournamentsSharedSuccessCallback(cont)
        val errorListener = TournamentsSharedErrorCallback(cont)
        // The fixed segments give bonus/api/casino-tournaments/ and timeline; no id is involved,
        // so every call requests the same resource.
        val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            Arrays.asList("bonus/api/casino-tournaments/", "timeline"),
        )
        // The full generic type is captured in a TypeToken so the payload parses as
        // TournamentsHomeDto rather than raw maps.
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<TournamentsHomeDto>>>() {}.type
        // No headers, a null fifth argument and 0 as the second; the payload is wrapped in
        // RewardsAndCommsBaseModel, as in the calendar and tournament-details requests.
        controller.requestDispatcher
            .executeRequest(
                Request2(
                    url,
                    0,
                    responseType,
                    LinkedHashMap<String, String>(),
                    null,
                    Request2.Options(false, 0L, true, "", false),
                    false,
                    false,
                    Request2.Listeners<RewardsAndCommsBaseModel<TournamentsHomeDto>>(successListener, errorListener),
                )
            )
    }
}
