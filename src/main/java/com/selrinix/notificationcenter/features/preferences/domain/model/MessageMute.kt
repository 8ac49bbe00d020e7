/*
 * Domain model of mute state: available options, a nullable mutedUntil value and an operation
 * status.
 */
package com.selrinix.notificationcenter.features.preferences.domain.model

import com.selrinix.notificationcenter.core.domain.model.OperationStatus

data class MessageMute(
    val options: List<MessageMuteOption>,
    val mutedUntil: Long?,
    val operationStatus: OperationStatus
)
