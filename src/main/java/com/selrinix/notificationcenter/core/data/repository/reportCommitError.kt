/*
 * Forwards an error from a failed single delete to handleError, nothing more.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag

internal suspend fun NotificationCenterRepositoryImpl.reportCommitError(error: NetworkTag) {
            handleError(error)
        }
