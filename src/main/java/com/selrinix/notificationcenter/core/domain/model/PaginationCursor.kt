package com.selrinix.notificationcenter.core.domain.model

/**
 * The server's cursor of the next page: its value and its type, sent back as they came.
 */
data class PaginationCursor(
    val value: String,
    val type: Int
)
