/*
 * Domain model of one mute option: its id, description and its own operation status.
 */
package com.selrinix.notificationcenter.features.preferences.domain.model

import com.selrinix.notificationcenter.core.domain.model.OperationStatus

data class MessageMuteOption(
    val id: Int,
    val description: String,
    val operationStatus: OperationStatus
)
