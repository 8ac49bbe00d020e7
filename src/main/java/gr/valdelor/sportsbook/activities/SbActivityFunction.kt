/*
 * Fits three unrelated jobs into a single-argument callback, where value is an int input and
 * target is the object acted on. Kind 0 builds and shows a balance fragment for an SbActivity.
 * Kind 1 enqueues a session timer request whose callbacks receive a coroutine continuation. Other
 * kinds record measured heights into a Compose map state.
 */
package gr.valdelor.sportsbook.activities

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.ServiceRequest
import common.fragments.BalanceFragment
import common.models.SessionTimerUpdateActionDto
import common.navigation.applyFadeTransitions
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.VoidErrorCallback
import gr.valdelor.sportsbook.controllers.VoidSuccessCallback
import kotlinx.coroutines.CancellableContinuation

// Kind 0 opens the balance screen, kind 1 sends a session timer update, any other kind stores a measured height per key.
class SbActivityFunction(val value: Int, val kind: Int, val target: Any) :
    (Any?) -> Unit {

    /**
     * This constructor fixes kind at 2, so it always takes the height-recording branch.
     */
    constructor(value: Int, target: MutableState<Map<Int, Int>>) : this(value, 2, target)

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {
                val activity = (target as SbActivity)
                val navigator = activity.sportsbookNavigator
                val listener = BalanceFragmentListener(activity)
                // The argument must be a Boolean, passed along with this.value and true. The
                // fragment's navigator and fade transitions are set before it is shown.
                val balanceFragment = BalanceFragment.getBalanceFragment(this.value, true, value as Boolean)
                balanceFragment.navigator = listener
                applyFadeTransitions(balanceFragment)
                navigator.showFragment(balanceFragment)
            }

            1 -> {
                // The argument must be the suspended caller's continuation, and both response
                // callbacks are built around it.
                val continuation = value as CancellableContinuation<Unit>
                val request = (target as SportsbookApiController).serviceControllerFactory.createComponentController()
                val successCallback = VoidSuccessCallback(continuation)
                val voidErrorCallback = VoidErrorCallback(continuation)
                val url = request.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/user/sessiontimer")
                val body = request.serializer.serialize(
                    SessionTimerUpdateActionDto(
                        this.value,
                    ),
                )
                request.requestExecutor.enqueue(
                    ServiceRequest(
                        url,
                        2,
                        Void::class.java,
                        LinkedHashMap<String, String>(),
                        body,
                        ServiceRequest.RequestOptions(true, 0L, true, "", false),
                        false,
                        false,
                        ServiceRequest.ResponseListeners(successCallback, voidErrorCallback),
                    ),
                )
            }

            else -> {
                val state = target as MutableState<Map<Int, Int>>
                val key = this.value
                val size = value as IntSize
                val current = state.value.get(key)
                // The map is replaced only when the key is missing or its height changed. For
                // example, with {5 to 40}, a height of 40 for key 5 leaves state alone, while 48
                // writes {5 to 48}. The plus operator builds a new map for the assignment.
                if (current == null || current != size.height) {
                    state.value = state.value + (key to size.height)
                }
            }
        }
    }
}
