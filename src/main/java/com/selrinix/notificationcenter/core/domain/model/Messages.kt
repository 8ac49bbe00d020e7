package com.selrinix.notificationcenter.core.domain.model

/**
 * The normal (not important) messages, newest first. A null nextCursor means no further page.
 */
data class Messages(
    val messages: List<MessageData> = emptyList(),
    val nextCursor: PaginationCursor? = null,
    val status: OperationStatus = OperationStatus.LOADING,
    val paginationStatus: PaginationStatus = PaginationStatus.NEXT_PAGE_EMPTY
)
