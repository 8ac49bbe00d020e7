/*
 * One snooze choice. While an update runs, only the updating option is enabled and loading.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.models

import com.selrinix.ui.utils.UiText

data class SnoozeOptionUiModel(
    val id: Int,
    val description: UiText.DynamicText,
    val isEnabled: Boolean,
    val isLoading: Boolean
)
