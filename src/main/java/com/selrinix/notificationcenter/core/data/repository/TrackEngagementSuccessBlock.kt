package com.selrinix.notificationcenter.core.data.repository

internal fun NotificationCenterRepositoryImpl.trackEngagementSuccessBlock() {
    // Clears the force login flag after a successful engagement request.
    authStateHolder.setForceLogin(false)
}
