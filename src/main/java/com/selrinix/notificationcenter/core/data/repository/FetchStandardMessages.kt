package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.notificationcenter.core.domain.model.MessageType

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to fetch standard messages from the remote service.
 *
 * This function calls the [getMessages] service method with the appropriate parameters for standard messages.
 * It does not handle the response, but simply returns the result of the service call.
 */
internal suspend fun NotificationCenterRepositoryImpl.fetchStandardMessages() =
    service.getMessages(MessageType.STANDARD.type, null, null)
