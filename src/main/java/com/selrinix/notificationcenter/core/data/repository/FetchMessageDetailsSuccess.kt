package com.selrinix.notificationcenter.core.data.repository

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to handle successful message details fetch.
 *
 * This function is called when message details are successfully fetched from the remote service.
 * It performs the following actions:
 *
 * - Resets the force login flag
 */
internal suspend fun NotificationCenterRepositoryImpl.fetchMessageDetailsSuccess() {
    // A successful details fetch clears the force login flag, as the categories success path also
    // does.
    authStateHolder.setForceLogin(false)
}
