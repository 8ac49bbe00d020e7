package com.selrinix.notificationcenter.core.domain.model.categories

/**
 * One message category with its unread and new message counts; id is -1 when the server gave none.
 */
data class MessageCategory(
    val type: MessageCategoryType,
    val id: Int,
    val name: String,
    val unreadCount: Int,
    val newMessagesCount: Int,
)
