/*
 * Calls getMessagesByCategory for categoryId with a null cursor and limit, unlike
 * fetchNextMessagesByCategoryRequest.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.fetchMessagesByCategoryRequest(categoryId: Int) =
    service.getMessagesByCategory(categoryId, null, null)
