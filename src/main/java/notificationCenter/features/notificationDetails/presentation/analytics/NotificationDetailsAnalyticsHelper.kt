/*
 * Sends one detail-page analytics event for the notification held in the screen state. It reads
 * the product name from the tracker and builds a context and event data from the notification's
 * fields. It passes them to trackAnalyticEvent and hands the result to the listener. A shared flag
 * then makes later calls return early.
 */
package notificationCenter.features.notificationDetails.presentation.analytics

import com.selrinix.notificationcenter.core.analytics.models.DetailPageViewEventData
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.ThreadSafeBoolean
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import notificationCenter.features.notificationDetails.presentation.NotificationDetailScreenState

class NotificationDetailsAnalyticsHelper(
    private val analyticsEngine: AnalyticsEventListener,
    private val userJourneyTracker: ProductTracker
) {
    /**
     * Stays false until an event has been handed to the listener; once set, every later call
     * returns at the first check, whatever state it receives.
     */
    private val gate = ThreadSafeBoolean()

    suspend fun sendPageViewedEvent(state: NotificationDetailScreenState) {
        if(gate.get()) return
        // With no model yet, the call returns without setting the gate, so a later state that
        // carries a model can still send the event.
        val notificationUiModel = state.notificationUiModel ?: return
        notificationUiModel.apply {
            val vertical =  userJourneyTracker.getCurrentProductName()
            val context = NotificationCenterAnalyticsContext(
                vertical = vertical,
                pageType = "Notification Nested Page"
            )
            val event = trackAnalyticEvent(
                eventData = DetailPageViewEventData(
                    category = this.category.name,
                    notificationType = this.type.typeName,
                    notificationName = (this.title as? UiText.DynamicText)?.value.orEmpty(),
                    notificationId = this.id,
                    isRead = this.isRead
                ),
                context = context
            )
            analyticsEngine.onEvent(event)
            // Set only after onEvent returns, so if building or sending the event throws, the gate
            // stays false and a later call tries again.
            gate.set(true)
        }
    }
}
