/*
 * Whole-screen state. Its defaults describe a loading screen with no mute section and no groups,
 * usable before any data is mapped.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.models

import com.selrinix.notificationcenter.core.domain.model.OperationStatus

data class MessagePreferencesDataUiModel(
    val mute: MessageMuteUiModel? = null,
    val groups: List<MessageGroupUiModel> = emptyList(),
    val status: OperationStatus = OperationStatus.LOADING
)
