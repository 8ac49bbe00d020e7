package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.notificationcenter.core.data.models.MessageDataResponseDto

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to map message details from DTO to domain model.
 *
 * This function maps the raw message details response from the API to a domain model
 * using the message data mapper.
 *
 * @param rawMessage The [MessageDataResponseDto] containing the raw message data from the API
 * @return The mapped message data
 */
internal suspend fun NotificationCenterRepositoryImpl.mapMessageDetails(
    rawMessage: MessageDataResponseDto
) = this.messageDataMapper.mapMessage(rawMessage.message)
