/*
 * Fetches progress details for an id from one of two endpoints chosen by mode: 0 reads
 * casino-mission progress details, and any other value reads sports stake-offer progress. Both
 * branches create a service context, resolve a sports-book URL with id as the middle piece, and
 * dispatch a GET whose listeners hold the untyped continuation. invoke never resumes it, so the
 * caller stays suspended until a listener runs.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto

class ProgressDetailsRequest(
    @JvmField val repository: BonusController,
    @JvmField val id: String,
    @JvmField val mode: Int,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // Only 0 picks the casino branch; 1, 2 or a negative mode all take the stake-offer branch.
        when (mode) {
            0 -> {
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = CasinoMissionProgressCallback2(continuation)
                val errorListener = CasinoMissionProgressCallback3(continuation)
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf(
                        "bonus/api/casino-missions/",
                        id,
                        "/progress-details",
                    ),
                )
                // This branch sets the first RequestOptions flag to true, as the loyalty widget
                // request does, while the stake-offer branch leaves it false. The parse target is
                // RewardsAndCommsBaseModel<CasinoMissionProgressDto> inside BaseResponse.
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.GET,
                        object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<CasinoMissionProgressDto>>>() {}.type,
                        mutableMapOf(),
                        null,
                        Request2.RequestOptions(true, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(successListener, errorListener),
                    ),
                )
            }
            else -> {
                val serviceContext = repository.serviceControllerFactory.createController()
                val successListener = TelnoFenResponseCallback(continuation)
                val errorListener = SportsbookErrorCallback2(continuation)
                val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("bonus/api/sports-stake-offers/", id, "/progress")
                )
                // The parse target here is RewardsAndCommsBaseModel<SportsStakeOfferProgressDto>.
                // The TypeToken and the listener are chosen together per branch, so
                // TelnoFenResponseCallback must accept that shape.
                serviceContext.requestDispatcher.executeRequest(
                    Request2(
                        url,
                        Request.Method.GET,
                        object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferProgressDto>>>() {}.type,
                        mutableMapOf(),
                        null,
                        Request2.RequestOptions(false, 0L, false, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(successListener, errorListener)
                    )
                )
            }
        }
    }
}
