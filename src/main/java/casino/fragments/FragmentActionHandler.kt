/*
 * Serves as a one-argument callback whose behaviour is picked by kind. Kind 0 closes a
 * reality-check screen through the navigator and reports the chosen action. Kind 1 sends the
 * sports book home request and hands a coroutine continuation to its listeners. Any other kind
 * reports a failed bet placement to the bet slip. The fields first, second and value change
 * meaning with kind, so each handler must be built with types that match its kind, or the casts in
 * invoke throw.
 */
package casino.fragments

import BranoLio.ui.models.RequestOutlines
import com.android.volley.VolleyError
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import common.helpers.ResultCallbackTask
import common.models.RealityCheckStatusDto
import common.navigation.FragmentNavigator
import gr.valdelor.sportsbook.controllers.HomeDtoErrorListener
import gr.valdelor.sportsbook.controllers.HomeDtoSuccessListener
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.HomeDto

class FragmentActionHandler(val first: Any?, val second: Any?, val value: Int, val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * Builds the kind-0 handler: the navigator becomes first, the fragment becomes second, and
     * value is the action that is later passed to actionSelected.
     */
    constructor(value: Int, navigator: FragmentNavigator?, fragment: RealityCheckFragment) :
        this(navigator, fragment, value, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val navigator = first as FragmentNavigator?
                val fragment = second as RealityCheckFragment
                p1 as RealityCheckStatusDto
                val action = value
                // Action 3 pops to the root first, and popInternal then runs as it does for every
                // action. With a null navigator both pops are skipped, but the action is still
                // delivered.
                if (action == 3 && navigator != null) navigator.popToRoot(false, true)
                if (navigator != null) navigator.popInternal(false, false)
                fragment.actionSelected.invoke(action)
            }
            1 -> {
                val controller = first as SportsbookApiController
                val contextToTag = second as String
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<HomeDto>
                val client = controller.serviceControllerFactory.createComponentController()
                val listener = HomeDtoSuccessListener(continuation)
                val errorListener = HomeDtoErrorListener(continuation)
                val url = client.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v3/api/home/lite")
                val requestQueue = client.requestQueue
                val headers = RequestOutlines.newHeaderMap(url, "url", HomeDto::class.java, "responseType")
                val extraHeader = ResourceVersionHeaders.liteHeader
                headers[extraHeader.name] = extraHeader.value
                // value serves as the request timeout here; for example, a handler built with
                // value 10000 passes 10000L into Options.
                val timeout = value.toLong()
                val options = Request2.Options(false, timeout, true, contextToTag, false)
                val listeners = Request2.Listeners(listener, errorListener)
                requestQueue.executeRequest(
                    Request2(url, 0, HomeDto::class.java, headers, null, options, false, false, listeners)
                )
            }
            else -> {
                val betSlip = first as BetSlip
                val task = second as ResultCallbackTask<*>?
                val error = p1 as VolleyError
                // Every kind other than 0 and 1 ends here, and value is passed as the last
                // argument of onPlaceBetFailure.
                betSlip.onPlaceBetFailure(error, task, value)
            }
        }
    }
}
