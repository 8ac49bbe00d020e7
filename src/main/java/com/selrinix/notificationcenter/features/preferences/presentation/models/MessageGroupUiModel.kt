/*
 * One titled section of preference rows, built by PreferencesUiMapper from a domain group.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.models

import com.selrinix.ui.utils.UiText

data class MessageGroupUiModel(
    val id: Int,
    val title: UiText.DynamicText,
    val preferences: List<MessagePreferenceUiModel>
)
