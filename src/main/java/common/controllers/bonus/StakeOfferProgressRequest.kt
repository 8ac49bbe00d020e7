/*
 * Fetches either the details or the progress of a single offer id and passes the result to a
 * coroutine continuation. Variant 0 requests casino stake-offer progress. Variant 1 requests a
 * unified offer, with the product taken from the current "product" setting. The default asks
 * BonusRequestService to load the offer by id. Variants 0 and 1 build the URL and Request2
 * themselves through a controller from the factory, then leave the outcome to the listener pair
 * holding the continuation.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import prireNia.data.model.UnifiedOfferDto
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

// The variant selects which request is sent; the target is either the bonus controller or the service.
class StakeOfferProgressRequest(
    val target: Any,
    val offerId: String,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variants 0 and 1 require a BonusController target and the default variant a
     * BonusRequestService; the target type must match the variant.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val bonusController = target as BonusController
                val cont = p1 as CancellableContinuation<TelnoFenOfferProgressDTO>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = StakeOfferProgressListener(cont)
                val errorListener = StakeOfferProgressErrorListener(cont)
                // The offer id sits between the prefix and "/progress"; for id "42" the list is
                // bonus/api/casino-stake-offers/, 42, /progress.
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    Arrays.asList("bonus/api/casino-stake-offers/", offerId, "/progress"),
                )
                // Progress parses straight into TelnoFenOfferProgressDTO, without the
                // RewardsAndCommsBaseModel layer that variant 1 uses.
                val responseType = object : TypeToken<BaseResponse<TelnoFenOfferProgressDTO>>() {}.type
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
                val bonusController = target as BonusController
                // This continuation expects a ResultState, unlike variant 0, whose continuation
                // takes the DTO type directly.
                @Suppress("UNCHECKED_CAST") val cont = p1 as CancellableContinuation<ResultState<UnifiedOfferDto>>
                val controller = bonusController.serviceControllerFactory.createController()
                val successListener = UnifiedOffersSuccessCallback(cont)
                val errorListener = UnifiedOffersErrorCallback(cont)
                // A "product" value of "casino" selects the casino product and anything else the
                // sports book, matching the rewards dashboard.
                val productType = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) {
                    ProductType.CASINO
                } else {
                    ProductType.SPORTS_BOOK
                }
                // This path starts with a slash, like the dashboard's, while variant 0's prefix
                // does not.
                val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    productType,
                    Arrays.asList("/bonus/api/unified-offers/", offerId),
                )
                val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<UnifiedOfferDto>>>() {}.type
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
                            Request2.Listeners<RewardsAndCommsBaseModel<UnifiedOfferDto>>(successListener, errorListener),
                        )
                    )
            }
            else -> {
                val service = target as BonusRequestService
                // Cast to a continuation of Any?, so this class fixes no result type for the load;
                // both listeners share it.
                val cont = p1 as CancellableContinuation<Any?>
                service.loadById(
                    offerId,
                    BonusController.LoadByIdListener(cont),
                    BonusController.LoadByIdErrorListener(cont),
                )
            }
        }
    }
}
