/*
 * Mute section state: the snooze choices, mutedUntil passed through from the domain, and its
 * operation status.
 */
package com.selrinix.notificationcenter.features.preferences.presentation.models

import com.selrinix.notificationcenter.core.domain.model.OperationStatus

data class MessageMuteUiModel(
    val options: List<SnoozeOptionUiModel>,
    val mutedUntil: Long?,
    val operationStatus: OperationStatus
)
