/*
 * Loads all rewards-dashboard sections. invoke casts its argument to continuations for the success
 * and error handlers and picks the product from the current "product" setting. It then dispatches
 * the request with a resource-version header. The success handler's continuation holds a nullable
 * list, the error handler's a non-null one.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import common.models.RewardsAndCommsBaseModel
import ralmeTec.data.model.all.DashboardSectionsAllDto
import kotlinx.coroutines.CancellableContinuation
import java.util.Arrays
import java.util.LinkedHashMap

class RewardsDashboardRequest(
    val bonusController: BonusController,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val controller = bonusController.serviceControllerFactory.createController()
        // The same p1 is cast twice to differently parameterised continuation types; generic
        // arguments are erased, so both casts succeed for any CancellableContinuation.
        @Suppress("UNCHECKED_CAST") val successListener = OffersListResponseHandler(p1 as CancellableContinuation<ResultState<List<DashboardSectionsAllDto>?>>)
        @Suppress("UNCHECKED_CAST") val errorListener = DashboardListErrorHandler(p1 as CancellableContinuation<ResultState<List<DashboardSectionsAllDto>>>)
        // A "product" value matching "casino" selects the casino product and anything else the
        // sports book, as in the unified-offers request.
        val productType = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) {
            ProductType.CASINO
        } else {
            ProductType.SPORTS_BOOK
        }
        val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            productType,
            Arrays.asList("/bonus/api/rewards-dashboard/sections/", "all"),
        )
        val responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<List<DashboardSectionsAllDto>>>>() {}.type
        // The map holds exactly the resource version header, keyed by its name; the other requests
        // here send an empty map.
        val headers = LinkedHashMap<String, String>()
        val extraHeader = ResourceVersionHeaders.versionHeader
        headers[extraHeader.name] = extraHeader.value
        controller.requestDispatcher
            .executeRequest(
                Request2(
                    url,
                    0,
                    responseType,
                    headers,
                    null,
                    Request2.Options(false, 0L, false, "", false),
                    false,
                    false,
                    Request2.Listeners<RewardsAndCommsBaseModel<List<DashboardSectionsAllDto>>>(successListener, errorListener),
                )
            )
    }
}
