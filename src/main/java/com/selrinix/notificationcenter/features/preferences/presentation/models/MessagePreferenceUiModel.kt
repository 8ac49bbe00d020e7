/*
 * One preference row. name and label are null when the domain value is absent or empty.
 * isInteractionEnabled needs togglability and no pending update.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.models

import com.selrinix.ui.utils.UiText

data class MessagePreferenceUiModel(
    val id: Int,
    val name: UiText?,
    val description: UiText.DynamicText,
    val isEnabled: Boolean,
    val label: UiText?,
    val isInteractionEnabled: Boolean
)
