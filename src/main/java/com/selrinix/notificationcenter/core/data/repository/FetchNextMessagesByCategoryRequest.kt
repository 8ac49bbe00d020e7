/*
 * Calls getMessagesByCategory and passes categoryId, cursor and limit through unchanged, so cursor
 * may be null.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.fetchNextMessagesByCategoryRequest(
    categoryId: Int,
    cursor: String?,
    limit: Int
) = service.getMessagesByCategory(categoryId, cursor, limit)
