/*
 * Drives an event's actions header. At construction it checks whether the event's sport is among
 * the push-notification topic ids. Then updateView tells the view whether the bell should be
 * enabled, loadNotifications fetches the event's notifications for the view, and
 * updateNotificationSubscription sends subscribe or unsubscribe requests. Each async request is
 * bracketed by viewInterface.setEnabled(true) before it starts and setEnabled(false) in its
 * callback, which the view turns into showing and hiding a progress indicator.
 */
package common.views.eventactions.viewmodels

import common.helpers.ResultCallbackTask
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.eventactions.interfaces.EventActionsListener
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import java.util.Locale

class EventActionsViewModel(
    private val viewInterface: EventActionsListener,
    private val pushNotificationsInterface: PushNotificationManager,
    private val sportId: String,
    private val notificationsEnabled: Boolean,
    betradarExists: Boolean,
    private var isSubscribed: Boolean,
    private val eventId: String,
    isInPlay: Boolean,
    private val stats: StatsUiModel,
) {
    private var hasMatchingNotification = false

    init {
        // Matching runs only for pre-match events with notifications on; otherwise
        // hasMatchingNotification stays false.
        if (notificationsEnabled && !isInPlay) {
            pushNotificationsInterface.topicIds?.forEach {
                // The comparison ignores case, so a topic id "Tennis" matches sportId "tennis".
                if (it.lowercase(Locale.getDefault()) == sportId.lowercase(
                        Locale.getDefault()
                    )
                ) {
                    hasMatchingNotification = true
                }
            }
        }
    }

    fun updateNotificationSubscription(ids: ArrayList<Int>, isSubscribing: Boolean) {
        // The same callback is passed to both callback parameters below, so progress is hidden
        // whichever one fires.
        val callback = object : ResultCallbackTask<Unit>() {
            override fun onResult(params: Unit?) = viewInterface.setEnabled(false)
        }

        viewInterface.setEnabled(true)

        if (isSubscribing) {
            subscribeToNotification(ids, callback)
        } else {
            unsubscribeToNotification(ids, callback)
        }
    }

    private fun subscribeToNotification(notificationId: ArrayList<Int>, callback: ResultCallbackTask<Unit>) {
        // A single id goes to the single-int overload; any other count, including an empty list,
        // goes to the list overload.
        if (notificationId.size == 1) {
            pushNotificationsInterface.subscribeToEvent(eventId, notificationId[0], callback, callback)
        } else {
            pushNotificationsInterface.subscribeToEvent(eventId, notificationId, callback, callback)
        }
        isSubscribed = true
    }

    private fun unsubscribeToNotification(notificationId: ArrayList<Int>, callback: ResultCallbackTask<Unit>) {
        if (notificationId.size == 1) {
            pushNotificationsInterface.unsubscribeFromEvent(eventId, notificationId[0], callback, callback)
        } else {
            pushNotificationsInterface.unsubscribeFromEvent(eventId, notificationId, callback, callback)
        }
    }

    fun loadNotifications() {
        if (notificationsEnabled) {
            // When a permission prompt is needed, only the prompt is shown and nothing is fetched
            // on this call.
            if (pushNotificationsInterface.needsPermissionPrompt) {
                pushNotificationsInterface.promptForNotificationSettings()
            } else {
                viewInterface.setEnabled(true)
                val method = { id: String, notifications: List<PushNotificationsForEventDto> ->
                    viewInterface.setEnabled(false)
                    viewInterface.showPushNotifications(id, notifications)
                }
                pushNotificationsInterface.fetchAndHandlePushNotifications(eventId, sportId, method)
            }
        }
    }

    fun updateView() {
        // This is false only when notifications are enabled and the sport matched a topic; for
        // example, enabled and matched gives !true || !true = false.
        val showActions = !hasMatchingNotification || !notificationsEnabled
        viewInterface.showStats(showActions, stats, sportId, eventId)
    }
}
