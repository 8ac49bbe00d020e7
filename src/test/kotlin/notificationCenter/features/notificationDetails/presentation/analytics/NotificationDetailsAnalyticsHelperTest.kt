package notificationCenter.features.notificationDetails.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.runBlocking
import notificationCenter.features.notificationDetails.presentation.NotificationDetailScreenState
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationDetailsAnalyticsHelperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = ProductTracker().apply { setProduct(Product.CASINO) }
    private val helper = NotificationDetailsAnalyticsHelper(AnalyticsEventListener { sent += it }, tracker)

    private fun notification(title: UiText, isRead: Boolean, id: String = "m-1") = NotificationUiModel(
        id = id,
        title = title,
        description = UiText.DynamicText(""),
        content = UiText.DynamicText(""),
        category = MessageCategory(MessageCategoryType.DYNAMIC, 4, "Offers", 0, 0),
        isRead = isRead,
        timestamp = UiText.DynamicText(""),
        buttons = emptyList(),
        label = UiText.DynamicText(""),
        icon = null,
        image = null,
        type = MessageType.IMPORTANT,
        key = null,
    )

    private fun view(model: NotificationUiModel?) = runBlocking {
        helper.sendPageViewedEvent(NotificationDetailScreenState(notificationUiModel = model))
    }

    @Test
    fun thePageViewIsSentOnceItsNotificationHasLoadedAndNeverAgain() {
        view(null)
        assertEquals(0, sent.size)

        view(notification(UiText.DynamicText("Free spins"), isRead = false))
        assertEquals(1, sent.size)
        val values = sent.single().properties.values
        assertEquals("Offers", values["event_value"])
        assertEquals("Important", values["itemLabel"])
        assertEquals("Free spins", values["itemName"])
        assertEquals("Casino", values["vertical"])
        assertEquals("Unread", values["status"])
        assertEquals("m-1", values["notification_id"])
        assertEquals("Notification Nested Page", values["pageType"])

        view(notification(UiText.DynamicText("Other"), isRead = true, id = "m-2"))
        assertEquals(1, sent.size)
    }

    @Test
    fun aTitleFromResourcesIsSentWithoutANameAndAReadMessageAsRead() {
        view(notification(UiText.ResourceText(android.R.string.ok), isRead = true))
        val values = sent.single().properties.values
        assertEquals("", values["itemName"])
        assertEquals("Read", values["status"])
    }
}
