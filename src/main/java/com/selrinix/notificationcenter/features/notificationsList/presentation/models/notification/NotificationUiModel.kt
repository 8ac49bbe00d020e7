/*
 * Carries one notification already shaped for display: text fields as UiText, a timestamp held as
 * text, its category and type, buttons, and optional icon and image.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory
import com.selrinix.ui.utils.UiText

/**
 * Content and label must be literal UiText.DynamicText, while title, description and timestamp
 * accept any UiText; key may be null.
 */
data class NotificationUiModel(
    val id: String,
    val title: UiText,
    val description: UiText,
    val content: UiText.DynamicText,
    val category: MessageCategory,
    val isRead: Boolean,
    val timestamp: UiText,
    val buttons: List<MessageButtonUiModel>,
    val label: UiText.DynamicText,
    val icon: MessageIconUiModel?,
    val image: MessageImageUiModel?,
    val type: MessageType,
    val key: String?,
)
