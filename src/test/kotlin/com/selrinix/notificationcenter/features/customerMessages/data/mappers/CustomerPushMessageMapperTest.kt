package com.selrinix.notificationcenter.features.customerMessages.data.mappers

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.selrinix.notificationcenter.core.data.mappers.MessageDataMapper
import com.selrinix.notificationcenter.core.data.mappers.NotificationCategoryMapper
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerPushMessageMapperTest {

    private val mapper = CustomerPushMessageMapper(Gson(), MessageDataMapper(NotificationCategoryMapper()))

    private fun map(json: String) = mapper.map(JsonParser.parseString(json))

    @Test
    fun aToastPushCarriesItsNestedMessage() {
        val result = map("""{"type":3,"payload":"{\"id\":\"m7\",\"category\":{\"id\":4}}"}""")

        assertTrue(result is CustomerMessageResult.ToastMessage)
        val data = (result as CustomerMessageResult.ToastMessage).messageData
        assertEquals("m7", data.id)
        assertEquals(4, data.category.id)
    }

    @Test
    fun aSilentPushCountsItsNewMessagesAndAMissingCountAsZero() {
        assertEquals(CustomerMessageResult.SilentMessage(5), map("""{"type":1,"payload":"{\"newMessagesCount\":5}"}"""))
        assertEquals(CustomerMessageResult.SilentMessage(0), map("""{"type":1,"payload":"{}"}"""))
    }

    @Test
    fun anUnknownOrMissingTypeAndAnUnreadablePayloadGiveAnUnknownMessage() {
        assertEquals(CustomerMessageResult.UnknownMessage, map("""{"type":2,"payload":"{\"newMessagesCount\":5}"}"""))
        assertEquals(CustomerMessageResult.UnknownMessage, map("""{"payload":"{\"newMessagesCount\":5}"}"""))
        assertEquals(CustomerMessageResult.UnknownMessage, map("""{"type":1,"payload":"{\"newMessagesCount\":\"many\"}"}"""))
        assertEquals(CustomerMessageResult.UnknownMessage, map("""[1,2]"""))
    }
}
