/*
 * Bridges the dialog's selection events to the caller. On each change it sets the subscribed flag
 * of the chosen notifications, maps them to notification ids and forwards those ids. It then
 * reports whether any notification is still subscribed.
 */
package common.views.eventactions.views

import common.models.PushNotificationsForEventDto
import gr.valdelor.sportsbook.helpers.dialogs.SelectionsChangedListener

class NotificationsSelectionListener(
    private val onSubscriptionToggled: (ArrayList<Int>, Boolean) -> Unit,
    private val notifications: List<PushNotificationsForEventDto>,
    private val onRecyclerViewUpdate: (hasSubscriptions: Boolean) -> Unit
) : SelectionsChangedListener {


    override fun onSelectionsChanged(which: ArrayList<Int>, isSubscribing: Boolean) {
        which.forEach { notifications[it].setCustomerSubscribed(isSubscribing) }
        // which holds list positions, so positions [0, 2] become the ids of notifications 0 and 2.
        val ids = ArrayList(which.map { notifications[it].getPushNotificationId.toInt() })
        onSubscriptionToggled(ids, isSubscribing)
        onRecyclerViewUpdate(notifications.any { it.isCustomerSubscribed() })
    }
}
