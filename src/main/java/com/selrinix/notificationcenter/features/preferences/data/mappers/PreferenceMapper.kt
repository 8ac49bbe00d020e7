package com.selrinix.notificationcenter.features.preferences.data.mappers

import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.features.preferences.data.model.MessagePreferencesDataDto
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageGroup
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageMute
import com.selrinix.notificationcenter.features.preferences.domain.model.MessageMuteOption
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreference
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData

object PreferenceMapper {
    /**
     * A null receiver or missing lists give an empty groups list and a null mute. Missing ids
     * become -1 and missing strings become empty, while isEnabled defaults to false and
     * isTogglable to true. Null list entries are still mapped, so a null group becomes id -1 with
     * an empty title.
     */
    fun MessagePreferencesDataDto?.toDomain() = MessagePreferencesData(
        mute = this?.mute?.let { muteDto ->
            MessageMute(
                options = muteDto.options?.map { option ->
                    MessageMuteOption(
                        id = option?.id ?: -1,
                        description = option?.description ?: "",
                        operationStatus = OperationStatus.SUCCESS
                    )
                } ?: emptyList(),
                mutedUntil = muteDto.mutedUntil,
                operationStatus = OperationStatus.SUCCESS
            )
        },
        groups = this?.groups?.map { group ->
            MessageGroup(
                id = group?.id ?: -1,
                title = group?.title ?: "",
                preferences = group?.preferences?.map { preference ->
                    MessagePreference(
                        id = preference?.id ?: -1,
                        description = preference?.description ?: "",
                        name = preference?.name ?: "",
                        label = preference?.label ?: "",
                        isEnabled = preference?.isEnabled ?: false,
                        isTogglable = preference?.isTogglable ?: true,
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    )

    /**
     * Applies [operationStatus] to the mute section and to the mute option matching [optionId].
     */
    fun withUpdatedMute(
        currentPreferences: MessagePreferencesData,
        optionId: Int?,
        mutedUntil: Long?,
        operationStatus: OperationStatus
    ): MessagePreferencesData {
        // Only the option whose id equals optionId gets the new status, and a null optionId leaves
        // all options unchanged. A missing mute yields an empty list that is dropped below.
        val options = currentPreferences.mute?.options?.map { option ->
            if (optionId != null && option.id == optionId) {
                option.copy(operationStatus = operationStatus)
            } else {
                option
            }
        } ?: emptyList()
        // mutedUntil is replaced outright, even with null. If mute is null, the result keeps a
        // null mute.
        return currentPreferences.copy(
            mute = currentPreferences.mute?.copy(
                options = options,
                mutedUntil = mutedUntil,
                operationStatus = operationStatus
            )
        )
    }
}
