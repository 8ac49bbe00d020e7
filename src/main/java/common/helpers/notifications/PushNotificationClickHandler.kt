/*
 * Handles the intent of a tapped push notification. Missing intents and intents relaunched from
 * history are discarded. If the extras carry a non-empty URL, an analytics event is logged.
 * Separately, a click record stamped with the current time is published when both a communication
 * id and a delivery token are present. The two steps do not depend on each other, so a push may
 * produce either, both or neither.
 */
package common.helpers.notifications

import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.notificationcenter.features.pushEvents.domain.usecases.TrackPushEventUseCase
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import kotlinx.coroutines.launch

/**
 * Handles push notification clicks.
 *
 * Responsible for:
 * - Extracting push data from intent extras.
 * - Tracking an analytics event when the push carries a redirection URL.
 * - Reporting the click with its communication id and delivery token.
 */
class PushNotificationClickHandler(
    private val analyticsEngine: common.helpers.AnalyticsEventListener,
    private val trackPushNotificationClickUseCase: TrackPushEventUseCase,
    private val timeWrapper: TimeRemaining,
    customCoroutineScopeProvider: CoroutineScopeProvider
) {
    /**
     * Click publishing runs in this scope, so onNotificationClicked returns without waiting for
     * it.
     */
    private val coroutineScope = customCoroutineScopeProvider.defaultScope

    fun onNotificationClicked(intent: android.content.Intent?) {

        // Intents flagged as launched from history are skipped, since they repeat the extras of an
        // earlier launch.
        if (intent == null ||
            (intent.flags and android.content.Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        ) {
            return
        }
        val extras = intent.extras ?: return

        // A missing or empty URL skips only the analytics event, not the click report below; a
        // missing name is sent as empty.
        extras.getString("notification_url")?.takeIf { it.isNotEmpty() }?.let { url ->
            val name = extras.getString("notification_name") ?: ""
            val event = BonusAbuseAnalytics().apply {
                eventName = "PushNotification"
                properties.putString("event_category", "Push Notification")
                properties.putString("event_action", "Clicked")
                properties.putString("itemProductType", "Notification Center")
                properties.putString("itemName", name)
                properties.putString("redirectionURL", url)
            }
            analyticsEngine.onEvent(event)
        }


        val communicationId = extras.getString("communication_id")
        val deliveryToken = extras.getString("delivery_token")

        // Blank values count as missing, so an id made only of whitespace stops the report.
        if (communicationId.isNullOrBlank() || deliveryToken.isNullOrBlank()) {
            return
        }

        // The time is read before the launch, so the record holds the moment of the click rather
        // than the moment the coroutine runs.
        val clickedAt = timeWrapper.currentTimeMillis()
        coroutineScope.launch {
            trackPushNotificationClickUseCase.repository.publishEvent(clickedAt, communicationId, deliveryToken)
        }
    }
}
