package com.selrinix.notificationcenter.core.data.mappers

import com.google.gson.Gson
import com.selrinix.notificationcenter.core.data.models.MessageDataDto
import com.selrinix.notificationcenter.core.domain.model.MessageAction
import com.selrinix.notificationcenter.core.domain.model.MessageButton
import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle
import com.selrinix.notificationcenter.core.domain.model.MessageIconType
import com.selrinix.notificationcenter.core.domain.model.MessageImageType
import com.selrinix.notificationcenter.core.domain.model.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageDataMapperTest {

    private val mapper = MessageDataMapper(NotificationCategoryMapper())

    private fun message(json: String) = Gson().fromJson(json, MessageDataDto::class.java)

    @Test
    fun aServedMessageKeepsItsTypeButtonsAndCategory() {
        val data = mapper.mapMessage(
            message(
                """{"id":"m1","type":2,"isRead":true,"timestamp":7,"category":{"id":4,"name":"Offers"},
                   "icon":{"type":3,"url":"u"},"buttons":[{"style":2,"text":"Open","action":{"url":"app://x"}},{"style":9}]}""",
            ),
        )

        assertEquals(MessageType.IMPORTANT, data.type)
        assertEquals(MessageIconType.CASINO_CHIP, data.icon.type)
        assertEquals(4, data.category.id)
        assertEquals(
            listOf(
                MessageButton(MessageButtonStyle.ENRICHED, "Open", MessageAction("app://x")),
                MessageButton(MessageButtonStyle.UNKNOWN, "", MessageAction("")),
            ),
            data.buttons,
        )
    }

    @Test
    fun aMissingIconIsHiddenButAnUnknownOneIsShownAsUnknownAndNullMessagesStayInTheList() {
        val data = mapper.mapMessage(message("""{"type":5,"icon":{"type":77},"image":{}}"""))

        assertEquals(MessageType.UNKNOWN, data.type)
        assertEquals(MessageIconType.UNKNOWN, data.icon.type)
        assertEquals(MessageImageType.HIDDEN, data.image.type)
        assertEquals(-1, mapper.mapMessages(listOf(null, message("{}"))).also { assertEquals(2, it.size) }.first().category.id)
    }
}
