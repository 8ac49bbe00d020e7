package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.markMessageAsReadLocally(
    isRead: Boolean,
    id: String
) {
    // The force login flag is cleared before the local read state changes.
    authStateHolder.setForceLogin(false)
    updateMessageReadState(isRead = isRead, messageId = id)
}
