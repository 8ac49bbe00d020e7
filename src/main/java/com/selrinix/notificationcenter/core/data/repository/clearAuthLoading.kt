/*
 * Resets the shared loading flag to false, with no other effect.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.clearAuthLoading() {
    loadingState.set(false)
}
