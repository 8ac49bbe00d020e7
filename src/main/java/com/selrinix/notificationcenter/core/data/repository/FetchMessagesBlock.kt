/*
 * Runs fetchNormalMessages with the caller's refresh flag and supplies fetchStandardMessages as
 * its request.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun
    NotificationCenterRepositoryImpl.fetchMessagesBlock(forceRefresh: Boolean) =
    fetchNormalMessages(forceRefresh) {
        fetchStandardMessages()
    }
