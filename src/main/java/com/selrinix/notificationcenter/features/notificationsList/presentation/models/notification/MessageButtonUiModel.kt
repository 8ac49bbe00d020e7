/*
 * Pairs a button's literal text with the MessageAction it carries, plus a nullable icon resource
 * id.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

import com.selrinix.notificationcenter.core.domain.model.MessageAction
import com.selrinix.ui.utils.UiText

data class MessageButtonUiModel(
    val text: UiText.DynamicText,
    val action: MessageAction,
    val iconRes: Int?,
)
