/*
 * Sends one of three bonus requests keyed by an offer id, each through a fresh controller from the
 * factory. All three are resolved for the sports book product. Variant 0 fetches a casino stake
 * offer, and variant 1 opts out of a sports stake offer with a Unit result. Any other variant
 * loads sportsbook tournament details wrapped in a ResultState. In every branch the continuation
 * passed to invoke goes to both listeners, so its cast type must fit what the caller awaits.
 */
package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.sportsbook.data.models.TournamentDetailsDto
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

// The variant selects which bonus endpoint is requested.
class StakeOfferRequest(
    val bonusController: BonusController,
    val offerId: String,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val cont = p1 as CancellableContinuation<CasinoTelnoFenOfferDTO>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = BonusController.CasinoStakeOfferListener(cont)
                val errorListener = BonusController.CasinoStakeOfferErrorListener(cont)
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/casino-stake-offers/", offerId),
                )
                // No RewardsAndCommsBaseModel layer here, unlike the tournament branch.
                val responseType = object : TypeToken<BaseResponse<CasinoTelnoFenOfferDTO>>() {}.type
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            0,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(false, 0L, false, "", false),
                            false,
                            false,
                            Request2.Listeners(successListener, errorListener),
                        )
                    )
            }
            1 -> {
                val cont = p1 as CancellableContinuation<Unit>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = BonusController.SportsStakeOfferOptOutListener(cont)
                val errorListener = BonusController.SportsStakeOfferOptOutErrorListener(cont)
                // The offer id sits between the sports-stake-offers prefix and "/opt-out".
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/sports-stake-offers/", offerId, "/opt-out"),
                )
                val responseType = object : TypeToken<BaseResponse<Unit>>() {}.type
                // Passes 1 as the second argument, like the loyalty popup and opt-in calls, while
                // variant 0 and the default pass 0.
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            1,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(false, 0L, false, "", false),
                            false,
                            false,
                            Request2.Listeners(successListener, errorListener),
                        )
                    )
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val cont = p1 as CancellableContinuation<ResultState<TournamentDetailsDto>>
                val controller = bonusController.serviceControllerFactory.createController()
                // TournamentsPayloadCallback receives the continuation typed for
                // TournamentDetailsDto.
                val successListener = TournamentsPayloadCallback(cont)
                // The error handler is built for a TournamentsHomeDto continuation; the cast is on
                // the same p1 and succeeds because generic arguments are erased at runtime.
                @Suppress("UNCHECKED_CAST") val errorListener = TournamentDetailsErrorHandler(p1 as CancellableContinuation<ResultState<TournamentsHomeDto?>>)
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/sportsbook-tournaments/", offerId),
                )
                // Details arrive wrapped in RewardsAndCommsBaseModel inside BaseResponse, captured
                // fully by the TypeToken.
                val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<TournamentDetailsDto>>>() {}.type
                // The third Options flag is true here, as in the calendar, loyalty, opt-in and
                // timeline requests, while the other two branches pass false.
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
                            Request2.Listeners<RewardsAndCommsBaseModel<TournamentDetailsDto>>(successListener, errorListener),
                        )
                    )
            }
        }
    }
}
