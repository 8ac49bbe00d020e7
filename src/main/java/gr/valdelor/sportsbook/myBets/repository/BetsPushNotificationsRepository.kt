/*
 * Tracks which bet ids have push notifications switched on, starting from the manager's pending
 * subscription keys. A toggle updates the set at once, before the manager's subscribe or
 * unsubscribe call finishes. The shared failure callback then reloads the set from the manager's
 * pending subscriptions.
 */
package gr.valdelor.sportsbook.myBets.repository

import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BetsPushNotificationsRepository(private val pushNotificationHelper: PushNotificationManager) {

    private val _enabledBetIds = MutableStateFlow<Set<String>>(pushNotificationHelper.pendingSubscriptions.keys)

    val enabledBetIds: StateFlow<Set<String>> = _enabledBetIds

    fun togglePushNotificationsForBet(id: String) {
        // Membership chooses the direction, so calling twice with the same id undoes the first
        // call.
        if (id in _enabledBetIds.value) {
            _enabledBetIds.value = _enabledBetIds.value - id

            pushNotificationHelper.unsubscribeFromEvent(
                id,
                8,
                null,
                resetOnFailure
            )
        } else {
            _enabledBetIds.value = _enabledBetIds.value + id

            pushNotificationHelper.subscribeToEvent(
                id,
                8,
                null,
                resetOnFailure
            )
        }
    }

    /** The helper's failure callback (a `ResultCallbackTask<Unit>`): it resets the state. */
    private val resetOnFailure = object : ResultCallbackTask<Unit>() {
        override fun onResult(result: Unit?) = resetState()
    }

    private fun resetState() {
        // Discards the local changes and takes the manager's current keys instead.
        _enabledBetIds.value = pushNotificationHelper.pendingSubscriptions.keys
    }
}
