/*
 * Requests messages of MessageType.STANDARD's type value from the service and forwards the
 * caller's cursor, which may be null, and limit unchanged.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.notificationcenter.core.domain.model.MessageType

internal suspend fun NotificationCenterRepositoryImpl.fetchNextMessagesRequest(
    cursor: String?,
    limit: Int
) = service.getMessages(MessageType.STANDARD.type, cursor, limit)
