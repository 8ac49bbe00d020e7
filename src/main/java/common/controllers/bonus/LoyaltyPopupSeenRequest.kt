package common.controllers.bonus

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

class LoyaltyPopupSeenRequest(
    val bonusController: BonusController,
    val loyaltyId: String,
) : (Any?) -> Unit {

    /**
     * Marks the loyalty popup as seen with a method-1 request and no body.
     */
    override fun invoke(p1: Any?) {
        val cont = p1 as CancellableContinuation<Unit>
        val controller = bonusController.serviceControllerFactory.createController()
        // Both listeners also receive the controller, unlike most listeners here, which take only
        // the continuation.
        val successListener = BonusController.LoyaltyPopupSeenListener(bonusController, cont)
        val errorListener = BonusController.LoyaltyPopupSeenErrorListener(bonusController, cont)
        val url = controller.serviceUrlResolver.buildUrl(
            ProductType.SPORTS_BOOK,
            Arrays.asList("bonus/api/Loyalty/", loyaltyId, "popup/seen"),
        )
        val responseType = object : TypeToken<BaseResponse<Unit>>() {}.type
        controller.requestDispatcher
            .executeRequest(
                Request2(
                    url,
                    1,
                    responseType,
                    LinkedHashMap<String, String>(),
                    null,
                    Request2.Options(false, 0L, true, "", false),
                    false,
                    false,
                    Request2.Listeners(successListener, errorListener),
                )
            )
    }
}
