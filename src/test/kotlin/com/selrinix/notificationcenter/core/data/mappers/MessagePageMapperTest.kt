package com.selrinix.notificationcenter.core.data.mappers

import com.google.gson.Gson
import com.selrinix.notificationcenter.core.data.models.MessageResponseDto
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.core.domain.model.PaginationCursor
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessagePageMapperTest {

    private val mapper = MessagePageMapper(MessageDataMapper(NotificationCategoryMapper()))

    private fun page(json: String) = Gson().fromJson(json, MessageResponseDto::class.java)

    @Test
    fun aNextPageJoinsTheShownMessagesOnceEachWithoutThoseBeingDeleted() {
        val first = mapper.mapPage(
            page("""{"data":[{"id":"a"},{"id":"b"}],"meta":{"pagination":{"nextCursor":{"value":"c2","type":1}}}}"""),
            emptyList(), OperationStatus.SUCCESS, emptySet(),
        )
        assertEquals(PaginationCursor("c2", 1), first.nextCursor)
        assertEquals(PaginationStatus.NEXT_PAGE_LOADING, first.paginationStatus)

        val second = mapper.mapPage(
            page("""{"data":[{"id":"b"},{"id":"c"},{"id":"d"}],"meta":{"pagination":{"nextCursor":{"value":"c3"}}}}"""),
            first.messages, OperationStatus.SUCCESS, setOf("c"),
        )
        assertEquals(listOf("a", "b", "d"), second.messages.map { it.id })
        assertEquals(PaginationCursor("c3", -1), second.nextCursor)
    }

    @Test
    fun aCursorWithoutValueEndsThePaging() {
        val last = mapper.mapPage(
            page("""{"data":[],"meta":{"pagination":{"nextCursor":{"type":1}}}}"""),
            emptyList(), OperationStatus.ERROR, emptySet(),
        )
        assertNull(last.nextCursor)
        assertEquals(PaginationStatus.NEXT_PAGE_EMPTY, last.paginationStatus)
        assertEquals(OperationStatus.ERROR, last.status)
    }
}
