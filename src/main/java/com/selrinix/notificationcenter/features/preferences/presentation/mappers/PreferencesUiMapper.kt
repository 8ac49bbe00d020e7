/*
 * Converts domain preference data into the screen's UI model. The optional mute section becomes
 * snooze options with enabled and loading flags. Each group's preferences become rows with texts
 * wrapped in UiText. The overall status passes through unchanged.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.mappers

import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageMuteUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferencesDataUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionUiModel
import com.selrinix.ui.utils.UiText

/**
 * Holds no state; each call builds a new model from its argument alone.
 */
object PreferencesUiMapper {

    fun toUiModel(domain: MessagePreferencesData): MessagePreferencesDataUiModel = MessagePreferencesDataUiModel(
        mute = domain.mute?.let { mute ->
            val activeSnoozeOption = mute.options.find { it.operationStatus.isUpdating }
            // The first option whose status is updating counts as active. With none active, every
            // option is enabled and none is loading. With option 2 active among 1, 2 and 3, only
            // option 2 is enabled and loading.
            MessageMuteUiModel(
                options = mute.options.map { option ->
                    SnoozeOptionUiModel(
                        id = option.id,
                        description = UiText.DynamicText(option.description),
                        isEnabled = activeSnoozeOption?.let { it.id == option.id } ?: true,
                        isLoading = activeSnoozeOption?.let { it.id == option.id } ?: false
                    )
                },
                mutedUntil = mute.mutedUntil,
                operationStatus = mute.operationStatus
            )
        },
        groups = domain.groups.map { group ->
            MessageGroupUiModel(
                id = group.id,
                title = UiText.DynamicText(group.title),
                preferences = group.preferences.map {
                    // Empty names and labels map to null, like missing ones. A row accepts
                    // interaction only if it is togglable and no update is pending. An
                    // updatingPreferenceId of 7 therefore disables every row in every group.
                    MessagePreferenceUiModel(
                        id = it.id,
                        name = it.name?.takeIf { it.isNotEmpty() }?.let { UiText.DynamicText(it) },
                        description = UiText.DynamicText(it.description),
                        isEnabled = it.isEnabled,
                        label = it.label?.takeIf { it.isNotEmpty() }?.let { UiText.DynamicText(it) },
                        isInteractionEnabled = domain.updatingPreferenceId == null && it.isTogglable,
                    )
                }
            )
        },
        status = domain.status
    )
}
