/*
 * Domain form of one notification message. It carries content, category, read state, timestamp,
 * buttons and display styling. Only label and deliveryToken may be null.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory

data class MessageData(
    val id: String,
    val title: String,
    val description: String,
    val content: String,
    val category: MessageCategory,
    val isRead: Boolean,
    val timestamp: Long,
    val buttons: List<MessageButton>,
    val label: String?,
    val icon: MessageIcon,
    val image: MessageImage,
    val type: MessageType,
    val deliveryToken: String?
)
