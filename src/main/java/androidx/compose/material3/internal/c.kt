/*
 * Dispatches on a between two jobs that share the int b and the payload c. Case 1 opens a balance
 * screen from a CasinoActivity, passing b and the Boolean argument. Every other a enqueues a
 * request for the game providers of tab b and hands the caller's continuation to both listeners.
 * Each path returns Unit at once, and the request's results arrive only through those listener
 * objects.
 */
package androidx.compose.material3.internal

import casino.activities.BalanceListener
import casino.activities.CasinoActivity
import casino.controllers.CasinoController
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2 as ApiRequest
import common.fragments.BalanceFragment
import common.helpers.ResourceVersionHeaders
import common.navigation.NavigationUtils
import common.navigation.Navigator
import BranoLio.ui.models.RequestHelpers
import java.util.Arrays

class c(
    val b: Int,
    val a: Int,
    val c: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val index = this.a
        val value = b
        val payload = c
        when (index) {
            1 -> {
                val activity = payload as CasinoActivity
                val booleanValue = p1 as Boolean
                val stateFlag = CasinoActivity.stateFlag
                val navigator = activity.provideNavigator()
                val listener = BalanceListener(activity)
                val fragment = BalanceFragment.newInstance(value, true, booleanValue)
                // The listener is attached before navigating, so it is already in place when the
                // fragment is shown.
                fragment.onBalanceFragmentListener = listener
                NavigationUtils.prepareFragment(fragment)
                Navigator.navigate(navigator, fragment, false, null, 14)
                return Unit
            }

            else -> {
                // Requests the game providers of the tab with id [b]
                val controller = payload as CasinoController
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<*>
                val requests = controller.requestsProvider.get()
                val onResponse = CasinoController.ProvidersResponseListener(continuation)
                val onError = CasinoController.ProvidersErrorListener(continuation)
                // With b = 7 the path segments are "api/games/tabs", "7" and "providers", built
                // for the casino product.
                val url = requests.urlProvider.buildUrl(
                    ProductType.CASINO,
                    Arrays.asList("api/games/tabs", value.toString(), "providers")
                )
                val dispatcher = requests.requestDispatcher
                // The header map is seeded from the url and response type. The resource-version
                // header is then added on top and replaces any entry with the same key.
                val headers = RequestHelpers.newRequestHeaders(url, "url", GameProvidersDto::class.java, "responseType")
                val extraHeader = ResourceVersionHeaders.extraHeader
                headers.put(extraHeader.key, extraHeader.value)
                val responseType = GameProvidersDto::class.java
                val options = ApiRequest.Options(false, 0L, false, "", false)
                // Both listeners wrap the same continuation, so either outcome reaches the one
                // suspended caller.
                val listener = ApiRequest.Listeners(onResponse, onError)
                dispatcher.enqueue(ApiRequest(url, 0, responseType, headers, null, options, false, false, listener))
                return Unit
            }
        }
    }
}
