/*
 * Starts one of two reward-related requests when run with a continuation, choosing by variant.
 * Variant 0 loads one rewards dashboard section by GET and adds a dashboard-specific header. It
 * resolves under the casino or sports book product, depending on the current "product" setting.
 * Any other variant passes a SendLeaderboardRequest to a BonusRequestService. owner and argument
 * are untyped and cast inside invoke, so their types must match the variant chosen at
 * construction.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ExtraHeaders
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import kotlinx.coroutines.CancellableContinuation

class SectionOrLeaderboardCall(
    val owner: Any?,
    val argument: Any?,
    val variant: Int
): (CancellableContinuation<*>) -> Unit {

    // variant 0 loads a rewards dashboard section, any other value sends the leaderboard request
    override fun invoke(continuation: CancellableContinuation<*>) {
        when (variant) {
            0 -> {
                // Variant 0 needs a BonusController owner and a String section id.
                val repository = owner as BonusController
                val sectionId = argument as String
                val controller = repository.serviceControllerFactory.createController()

                val successListener = RewardsSectionSuccessListener(continuation)

                val errorListener = RewardsSectionErrorListener(continuation)
                // For sectionId "home", the segments are "/bonus/api/rewards-dashboard/sections/"
                // and "home".
                val endpoint: String = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
                    if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
                    listOf(
                        "/bonus/api/rewards-dashboard/sections/",
                        sectionId,
                    ),
                )
                val requestDispatcher = controller.requestDispatcher
                // Gson type token describing the response body
                val type = `ServiceController$53`().type
                val headers = LinkedHashMap<String, String>()
                // In this class only the section request adds an extra header. Its name and value
                // both come from ExtraHeaders.rewardsDashboard, and it would replace any earlier
                // map entry with the same name.
                val extraHeader = ExtraHeaders.rewardsDashboard
                headers[extraHeader.name] = extraHeader.value

                requestDispatcher.executeRequest(
                    Request2(
                        endpoint,
                        com.android.volley.Request.Method.GET,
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
                // A wrong argument type throws a ClassCastException here, before the service is
                // called, so no listener ever resumes the continuation.
                val request = argument as SendLeaderboardRequest

                service.getLeaderboard(
                    request,
                    LeaderboardSuccessListener(continuation),
                    LeaderboardErrorListener(continuation),
                )
            }
        }
    }
}
