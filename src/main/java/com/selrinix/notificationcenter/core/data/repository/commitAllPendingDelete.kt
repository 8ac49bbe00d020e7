package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess

internal suspend fun NotificationCenterRepositoryImpl.commitAllPendingDelete(id: String) {
        // An id missing from pendingDeletes was already committed or never queued, so no request
        // is sent. The entry is dropped only on success, so a failed delete stays queued for retry.
        if (id !in pendingDeletes.keys()) return
        service.deleteMessage(id).onSuccess { removePendingDelete(id) }.onError { error, _ -> reportCommitAllError(error) }
    }
