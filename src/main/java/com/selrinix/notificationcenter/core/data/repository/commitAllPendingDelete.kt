package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess

internal suspend fun NotificationCenterRepositoryImpl.commitAllPendingDelete(id: String) {
        // A null from remove means the id was already committed or never queued, so no request is
        // sent.
        pendingDeletes.remove(id) ?: return
        service.deleteMessage(id).onSuccess { clearAuthLoading() }.onError { error, _ -> reportCommitAllError(error) }
    }
