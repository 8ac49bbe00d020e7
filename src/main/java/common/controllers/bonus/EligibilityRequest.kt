/*
 * Fetches the available casino-rewards eligibilities with a single GET. Completing the
 * continuation is left to the success and error listeners built here, because invoke returns
 * without resuming it.
 */
package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import casino.models.RfsEligibilitiesDto
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation

class EligibilityRequest(
    @JvmField val repository: BonusController,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        // createController runs on every invoke, and its result is not stored, so each call stands
        // alone.
        val serviceContext = repository.serviceControllerFactory.createController()
        val successListener = RfsEligibilitiesFetchListener(continuation)
        val errorListener = RfsEligibilitiesErrorListener(continuation)
        val url = serviceContext.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/CasinoRewards/",
                "eligibility",
                "available",
            ),
        )
        // The TypeToken fixes the parse target as BaseResponse wrapping
        // RewardsAndCommsBaseModel<RfsEligibilitiesDto>. The GET carries no body, so that argument
        // is null.
        serviceContext.requestDispatcher.executeRequest(
            Request2(
                url,
                Request.Method.GET,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<RfsEligibilitiesDto>>>() {}.type,
                mutableMapOf(),
                null,
                Request2.RequestOptions(false, 0L, false, "", false),
                false,
                false,
                Request2.ResponseListeners(successListener, errorListener),
            ),
        )
    }
}
