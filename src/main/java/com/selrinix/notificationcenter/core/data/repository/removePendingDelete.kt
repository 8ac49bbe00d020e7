/*
 * Clears the loading flag and drops the id from pending deletes.
 */
package com.selrinix.notificationcenter.core.data.repository

internal suspend fun NotificationCenterRepositoryImpl.removePendingDelete(id: String) {
            loadingState.set(false)
            pendingDeletes.remove(id)
        }
