/*
 * Fetches a customer's progress in one loyalty program and delivers it as a ResultState through a
 * continuation. Unlike the other bonus calls, both handlers here also get the BonusController. Its
 * RequestOptions also differ from the other calls in the first and third flags.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import loyalty.data.response.LoyaltyProgressDto

class LoyaltyProgressFunction(
    val service: BonusController,
    val customerId: String,
    val programId: String,
) : Function1<kotlinx.coroutines.CancellableContinuation<Any?>, Unit> {

    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        // The property is read once into a local, so the factory call and both handlers use the
        // same controller instance.
        val service = this.service
        val controller = service.serviceControllerFactory.createController()
        // The handler's continuation type allows a null LoyaltyProgressDto, while the parsed body
        // type below does not mark it nullable.
        val listener =
            @Suppress("UNCHECKED_CAST") LoyaltyResponseHandler2(service, cont as kotlinx.coroutines.CancellableContinuation<ResultState<LoyaltyProgressDto?>>)
        val error =
            @Suppress("UNCHECKED_CAST") LoyaltyMessageErrorHandler2(service, cont as kotlinx.coroutines.CancellableContinuation<ResultState<LoyaltyProgressDto?>>)
        // For example, customer 42 and program 7 give the segments bonus/api/Loyalty/, 42,
        // progress, 7, in that order after the base.
        val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf("bonus/api/Loyalty/", customerId, "progress", programId)
        )
        controller.requestDispatcher.executeRequest(
            Request2(
                url,
                0,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<LoyaltyProgressDto>>>() {}.type,
                LinkedHashMap(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<LoyaltyProgressDto>>(listener, error)
            )
        )
    }
}
