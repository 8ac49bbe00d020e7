/*
 * Builds the next Messages state by adding one fetched page to the messages already held. mapPage
 * converts the page through MessageDataMapper, derives the next cursor and pagination status, then
 * merges, deduplicates and removes pending deletions. The caller's status is passed through
 * unchanged.
 */
package com.selrinix.notificationcenter.core.data.mappers

import com.selrinix.notificationcenter.core.data.models.MessageResponseDto
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.core.domain.model.PaginationCursor
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus

class MessagePageMapper(
    private val messageDataMapper: MessageDataMapper,
) {

    fun mapPage(
        messageResponseDto: MessageResponseDto,
        currentMessages: List<MessageData>,
        status: OperationStatus,
        pendingDeleteIds: Set<String>,
    ): Messages {

        val mappedPageMessages = messageDataMapper.mapMessages(
            messages = messageResponseDto.messages
        )

        // A cursor is built only when both value and type are present, so the orEmpty and -1
        // fallbacks below never take effect.
        val pagination = messageResponseDto.meta?.pagination?.nextCursor
            ?.takeIf { nextCursor -> nextCursor.value != null && nextCursor.type != null }
            ?.let { nextCursor ->
                PaginationCursor(
                    value = nextCursor.value.orEmpty(),
                    type = nextCursor.type ?: -1
                )
            }


        // With no usable cursor there is no further page to fetch. Otherwise the status marks
        // another page as pending.
        val paginationStatus = when (pagination) {
            null -> PaginationStatus.NEXT_PAGE_EMPTY
            else -> PaginationStatus.NEXT_PAGE_LOADING
        }

        // Keeps the first message per id and drops those waiting to be deleted.
        val uniqueMessages = (currentMessages + mappedPageMessages)
            .distinctBy { message -> message.id }
            .filterNot { message -> message.id in pendingDeleteIds }

        // Example: current [a, b], page [b, c] and pending {a} give [b, c], where b is the copy
        // from the current list.
        return Messages(
            messages = uniqueMessages,
            nextCursor = pagination,
            status = status,
            paginationStatus = paginationStatus,
        )
    }
}
