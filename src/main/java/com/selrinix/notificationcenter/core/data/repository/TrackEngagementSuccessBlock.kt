package com.selrinix.notificationcenter.core.data.repository

internal fun NotificationCenterRepositoryImpl.trackEngagementSuccessBlock() {
    // Passes false to notifyChanged after a successful engagement request.
    authStateHolder.notifyChanged(false)
}
