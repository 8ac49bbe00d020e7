/*
 * Handles the popular-notifications switch in PushNotificationsDialog. It logs a toggle analytics
 * event, then brings each pre-selected notification's subscription in line with the switch. It
 * depends on the dialog's notifications and notificationViews sharing indices, and it reports the
 * changed indices to the dialog's listener.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.widget.CompoundButton
import common.helpers.analytics.liveEvent.LiveEventAnalytics

class NotificationToggleListener(val dialog: PushNotificationsDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val label = if (isChecked) "On" else "Off"
        // The event is sent before the ignore check, so switch changes made in code are logged
        // too. A null sportType is sent as an empty string.
        LiveEventAnalytics().apply {
            eventName = "Live_Event_Notification"
            properties.apply {
                putString("event_label", label)
                putString("event_action", "Toggle")
                putString("event_category", "Live Event Notification")
                putString("sportType", dialog.sportType ?: "")
            }
            dialog.analyticsEngine.onEvent(this)
        }
        // The switch was changed programmatically by syncPopularSwitch, so the selections are already in place
        if (dialog.ignoreSwitchChange) {
            // Resetting the flag here means only that one change made in code is skipped.
            dialog.ignoreSwitchChange = false
            return
        }
        val selectionsChanged = ArrayList<Int>()

        dialog.notifications.forEachIndexed { i, notification ->
            if (notification.isPreSelected()) {
                // Only mismatches flip. Turning the switch on with pre-selected A subscribed and B
                // not adds just B's index and subscribes B.
                if (isChecked && !notification.isCustomerSubscribed()
                    || !isChecked && notification.isCustomerSubscribed()
                ) {
                    selectionsChanged.add(i)
                    notification.setCustomerSubscribed(!notification.isCustomerSubscribed())
                    val notificationViewToChange = dialog.notificationViews[i]
                    PushNotificationsDialog.applyNotificationStyle(
                        notificationViewToChange, Integer.parseInt(
                            notification.getPushNotificationId
                        ), notification.isCustomerSubscribed()
                    )
                }
            }
        }
        // This is called even when nothing changed, with an empty list.
        dialog.listener.onSelectionsChanged(selectionsChanged, isChecked)
    }
}
