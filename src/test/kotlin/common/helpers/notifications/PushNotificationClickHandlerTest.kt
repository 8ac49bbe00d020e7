package common.helpers.notifications

import android.content.Intent
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.notificationcenter.features.pushEvents.domain.repository.PushEventsRepository
import com.selrinix.notificationcenter.features.pushEvents.domain.usecases.TrackPushEventUseCase
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationClickHandlerTest {

    private val events = mutableListOf<AnalyticsEvent>()
    private val clicks = mutableListOf<Triple<Long, String, String>>()

    private val handler = PushNotificationClickHandler(
        AnalyticsEventListener { events += it },
        TrackPushEventUseCase(object : PushEventsRepository {
            override suspend fun publishEvent(timestamp: Long, pushNotificationId: String, deliveryToken: String): Any? {
                clicks += Triple(timestamp, pushNotificationId, deliveryToken)
                return Unit
            }
        }),
        TimeRemaining(),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    private fun push(token: String?) = Intent()
        .putExtra("notification_url", "app://promotions")
        .putExtra("notification_name", "Weekend boost")
        .putExtra("communication_id", "c-7")
        .putExtra("delivery_token", token)

    @Test
    fun aClickIsTrackedAndReportedWithItsIdsAndTime() {
        val before = System.currentTimeMillis()
        handler.onNotificationClicked(push("t-1"))

        val event = events.single()
        assertEquals("PushNotification", event.eventName)
        assertEquals("Weekend boost", event.properties.values["itemName"])
        assertEquals("app://promotions", event.properties.values["redirectionURL"])
        val (clickedAt, id, token) = clicks.single()
        assertEquals("c-7" to "t-1", id to token)
        assertTrue(clickedAt in before..System.currentTimeMillis())
    }

    @Test
    fun aReplayFromHistoryIsIgnoredAndABlankTokenIsNotReported() {
        handler.onNotificationClicked(push("t-1").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
        assertEquals(0, events.size + clicks.size)

        handler.onNotificationClicked(push(" "))
        assertEquals(1, events.size)
        assertEquals(0, clicks.size)
    }
}
