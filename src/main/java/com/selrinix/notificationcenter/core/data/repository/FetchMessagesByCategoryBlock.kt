/*
 * Runs fetchNormalMessages with the refresh flag and a request that fetchMessagesByCategoryRequest
 * builds from categoryId.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.fetchMessagesByCategoryBlock(
    forceRefresh: Boolean,
    categoryId: Int
) =
    fetchNormalMessages(forceRefresh) {
        fetchMessagesByCategoryRequest(categoryId)
    }
