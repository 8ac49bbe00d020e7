/*
 * Returns a receiver lambda that, once invoked on a CasinoCallbacks, fills an Important
 * Notification View event: it passes fixed texts to MarketCardUtils.fillTexts, then sets the
 * label, the notification properties, the context's vertical, a Read/Unread status and the page
 * type.
 */
package notificationCenter.features.notificationsList.presentation.analytics

import BranoLio.ui.models.MarketCardUtils
import common.helpers.CasinoCallbacks
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.NotificationEventData

// Lambda usata come configurazione di AnalyticsTrackerBuilder

// Important Notification View event
internal fun AnalyticsEventLambda(
    eventData: NotificationEventData,
    context: NotificationCenterAnalyticsContext
): CasinoCallbacks.() -> Unit = {
    MarketCardUtils.fillTexts(
        this, "\$this\$analyticsEventBuilder", "NotificationCenter", "NotificationCenter",
        "Important Notification View")
    setEventLabel(eventData.category)
    setCustomProperty("itemLabel", eventData.notificationType)
    setCustomProperty("itemName", eventData.notificationName)

    eventData.position?.let {
        // Skipped when position is null, so the property is simply absent; a position of 3 is sent
        // as "3".
        setCustomProperty("itemPosition", (it ).toString())
    }
    setCustomProperty("vertical", context.vertical)
    setCustomProperty("sectionName", eventData.section)
    setCustomProperty("status", if (eventData.isRead) "Read" else "Unread")
    setCustomProperty("notification_id", eventData.notificationId)
    setPageType("Notification Center Feed")
}
