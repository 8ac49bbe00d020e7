/*
 * Aggregate of mute data and preference groups with an overall status; the defaults give an empty
 * LOADING state with mute and updatingPreferenceId null.
 */
package com.selrinix.notificationcenter.features.preferences.domain.model

import com.selrinix.notificationcenter.core.domain.model.OperationStatus

data class MessagePreferencesData(
    val mute: MessageMute? = null,
    val groups: List<MessageGroup> = emptyList(),
    val status: OperationStatus = OperationStatus.LOADING,
    val updatingPreferenceId: Int? = null
)
