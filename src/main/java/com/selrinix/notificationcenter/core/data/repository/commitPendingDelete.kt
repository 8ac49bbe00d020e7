/*
 * Sends one delete request, removes the id from pending deletes on success or reports the error,
 * and returns the outcome.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.network.utils.toExecutionResult

internal suspend fun NotificationCenterRepositoryImpl.commitPendingDelete(id: String): ExecutionResult {
        val networkResponse = service.deleteMessage(id)
            // A failed request leaves the id in pendingDeletes.
            networkResponse.onSuccess {
                removePendingDelete(id)
            }.onError { error, _ -> reportCommitError(error) }
        return networkResponse.toExecutionResult()
    }
