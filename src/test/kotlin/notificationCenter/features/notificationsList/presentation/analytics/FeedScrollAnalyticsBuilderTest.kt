package notificationCenter.features.notificationsList.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import common.helpers.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedScrollAnalyticsBuilderTest {

    private val context = NotificationCenterAnalyticsContext("casino", "Notification Center Feed")

    // The feed's helper applies the builder to a fresh tracker and sends the tracker's model.
    private fun scrollEvent(filter: String, position: Int, isUnread: Boolean): AnalyticsEvent =
        AnalyticsTracker(null).also { FeedScrollAnalyticsBuilder(filter, position, context, isUnread).invoke(it) }.model

    @Test
    fun theScrollEventNamesTheFeedFilterAndCarriesThePositionAsText() {
        val event = scrollEvent("Promotions", 4, isUnread = true)

        assertEquals("Promotions", event.eventName)
        assertEquals(
            mapOf(
                "eventName" to "NotificationCenter",
                "event_category" to "NotificationCenter",
                "event_action" to "Feed Notification Scroll",
                "itemPosition" to "4",
                "vertical" to "casino",
                "OnOff" to "Unread YES",
                "pageName" to "Notification Center Feed",
            ),
            event.properties.values,
        )
    }

    @Test
    fun aReadFeedIsSentAsUnreadNo() {
        assertEquals("Unread NO", scrollEvent("All", 1, isUnread = false).properties.values["OnOff"])
    }
}
