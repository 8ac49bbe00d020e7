/*
 * Starts one of two bonus calls for an offer id when run with a coroutine continuation. Variant 0
 * posts an opt-out for a casino stake offer through a newly created controller, placing the id
 * between fixed path segments. Any other variant asks a BonusRequestService for the questionnaire
 * under the same id and resumes a page-typed continuation. The listeners resume the continuation,
 * and invoke returns as soon as the request is handed off.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import kotlinx.coroutines.CancellableContinuation

class CasinoStakeOptOut(
    val owner: Any?,
    val offerId: String,
    val variant: Int
): (CancellableContinuation<*>) -> Unit {

    // variant 0 opts out of the casino stake offer, any other value loads the questionnaire
    override fun invoke(continuation: CancellableContinuation<*>) {
        when (variant) {
            0 -> {
                val repository = owner as BonusController
                val controller = repository.serviceControllerFactory.createController()

                val successListener = CasinoStakeOptOutSuccessListener(continuation)

                val errorListener = CasinoStakeOptOutErrorListener(continuation)
                // With offerId "42", the segments are "bonus/api/casino-stake-offers/", "42" and
                // "/opt-out". How the slashes are joined is up to getUrlWithPathsAndQuery, and
                // this URL is always resolved under SPORTS_BOOK.
                val endpoint: String = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf(
                        "bonus/api/casino-stake-offers/",
                        offerId,
                        "/opt-out",
                    ),
                )
                val requestDispatcher = controller.requestDispatcher
                // Gson type token describing the response body
                val type = `ServiceController$71`().type
                val headers = LinkedHashMap<String, String>()

                requestDispatcher.executeRequest(
                    Request2(
                        endpoint,
                        com.android.volley.Request.Method.POST,
                        type,
                        headers,
                        null,
                        Request2.RequestOptions(
                            silent = false,
                            delayMillis = 0L,
                            cacheEnabled = false,
                            tag = "",
                            retryEnabled = false
                        ),
                        false,
                        false,
                        Request2.Listeners(successListener, errorListener),
                    )
                )
            }
            else -> {
                val service = owner as BonusRequestService
                // The continuation is assumed to expect ResultState<SeriCampaignPageDto>. The cast
                // is unchecked, so a caller with another result type fails only when the callbacks
                // resume it.
                @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<SeriCampaignPageDto>>

                service.getQuestionnaire(
                    offerId,
                    CampaignPageResponseCallback2(cont),
                    CampaignPageErrorCallback(cont),
                )
            }
        }
    }
}
