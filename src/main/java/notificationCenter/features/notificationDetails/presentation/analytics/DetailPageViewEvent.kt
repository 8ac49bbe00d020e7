package notificationCenter.features.notificationDetails.presentation.analytics

import BranoLio.ui.models.MarketCardUtils
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.notificationcenter.core.analytics.models.DetailPageViewEventData
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import common.helpers.AnalyticsTrackerBuilder

/**
 * The "Notification Page Viewed" event of a notification detail page, with the fields the builder
 * lambda in androidx/compose/foundation/a0.kt (branch 19) writes: the category as the event value,
 * type and name as item label and name, the vertical, the read state as "Read"/"Unread", the
 * notification id, and the nested page as page type.
 */
internal fun trackAnalyticEvent(
    eventData: DetailPageViewEventData,
    context: NotificationCenterAnalyticsContext
): AnalyticsEvent = AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
    MarketCardUtils.fillTexts(
        this, "\$this\$analyticsEventBuilder", "NotificationCenter", "NotificationCenter",
        "Notification Page Viewed")
    setEventValue(eventData.category)
    setCustomProperty("itemLabel", eventData.notificationType)
    setCustomProperty("itemName", eventData.notificationName)
    setCustomProperty("vertical", context.vertical)
    setCustomProperty("status", if (eventData.isRead) "Read" else "Unread")
    setCustomProperty("notification_id", eventData.notificationId)
    setPageType("Notification Nested Page")
}.model
