/*
 * Forwards an error from a failed commit-all delete to handleError, nothing more.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag

internal suspend fun NotificationCenterRepositoryImpl.reportCommitAllError(error: NetworkTag) {
            handleError(error)
        }
