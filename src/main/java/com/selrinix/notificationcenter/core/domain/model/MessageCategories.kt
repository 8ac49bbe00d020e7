/*
 * Holds the message categories, an unread flag and a load status. A default instance is empty, has
 * no unread messages and is LOADING.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory

data class MessageCategories(
    val categories: List<MessageCategory> = emptyList(),
    val hasUnreadMessages: Boolean = false,
    val status: OperationStatus = OperationStatus.LOADING
)
