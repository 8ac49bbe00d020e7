package common.controllers.bonus

import kotlinx.coroutines.CancellableContinuation

/**
 * Updates the push notification opt-in through the bonus request service instead of building a
 * Request2 here.
 */
class OptInUpdateRequest(
    @JvmField val service: BonusRequestService,
    @JvmField val optIn: Boolean,
    @JvmField val mode: String,
    @JvmField val startDate: String,
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val successListener = PushNotificationsSuccessListener(continuation)
        val errorListener = BonusController.PushNotificationsErrorListener(continuation)
        // Argument order must match updatePushNotifications: optIn, mode, startDate, then
        // listeners.
        service.updatePushNotifications(
            optIn,
            mode,
            startDate,
            successListener,
            errorListener,
        )
    }
}
