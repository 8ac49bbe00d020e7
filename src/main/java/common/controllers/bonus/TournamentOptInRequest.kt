/*
 * Opts into a casino tournament or loads a campaign by id, depending on the variant, and passes
 * the caller's continuation to the listeners of that call. The opt-in is built here from a factory
 * controller's resolver and dispatcher and yields Unit. The lookup is left to
 * BonusRequestService.getById.
 */
package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

// The variant selects which request is sent; the target is either the bonus controller or the service.
class TournamentOptInRequest(
    val target: Any,
    val campaignId: String,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 needs a BonusController as target and any other variant a BonusRequestService; a
     * mismatched pair throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val bonusController = target as BonusController
                val cont = p1 as CancellableContinuation<Unit>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = BonusController.CasinoTournamentOptInListener(cont)
                val errorListener = BonusController.CasinoTournamentOptInErrorListener(cont)
                // The campaign id is the middle segment; "t9" gives bonus/api/casino-tournaments/,
                // t9, optin, the same prefix the timeline request uses.
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/casino-tournaments/", campaignId, "optin"),
                )
                val responseType = object : TypeToken<BaseResponse<Unit>>() {}.type
                // Passes 1 as the second argument and true as the first Options flag; the calendar
                // progress request is the only other one here with that flag true.
                controller.requestDispatcher
                    .executeRequest(
                        Request2(
                            url,
                            1,
                            responseType,
                            LinkedHashMap<String, String>(),
                            null,
                            Request2.Options(true, 0L, true, "", false),
                            false,
                            false,
                            Request2.Listeners(successListener, errorListener),
                        )
                    )
            }
            else -> {
                val service = target as BonusRequestService
                // Cast to a continuation of Any?, so the getById listeners decide what type
                // reaches it.
                val cont = p1 as CancellableContinuation<Any?>
                service.getById(
                    campaignId,
                    BonusController.GetByIdListener(cont),
                    BonusController.GetByIdErrorListener(cont),
                )
            }
        }
    }
}
