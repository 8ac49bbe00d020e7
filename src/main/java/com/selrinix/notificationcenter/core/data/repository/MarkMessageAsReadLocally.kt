package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.markMessageAsReadLocally(
    isRead: Boolean,
    id: String
) {
    // Auth state is set to false before the local read state changes.
    authStateHolder.update(false)
    updateMessageReadState(isRead = isRead, messageId = id)
}
