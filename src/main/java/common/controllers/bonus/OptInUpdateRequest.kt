/*
 * Updates the push-notification opt-in through BonusRequestService instead of building a Request2.
 * It passes optIn, mode and startDate in that order and gives the Unit-typed continuation to both
 * listeners, which end the suspension.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

class OptInUpdateRequest(
    @JvmField val service: BonusRequestService,
    @JvmField val optIn: Boolean,
    @JvmField val mode: String,
    @JvmField val startDate: String,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        @Suppress("UNCHECKED_CAST") val cont = continuation as CancellableContinuation<ResultState<Unit>>
        val successListener = PushNotificationsSuccessListener(cont)
        val errorListener = UnitStatusCodeCallback(cont)
        service.updatePushNotifications(
            optIn,
            mode,
            startDate,
            successListener,
            errorListener,
        )
    }
}
