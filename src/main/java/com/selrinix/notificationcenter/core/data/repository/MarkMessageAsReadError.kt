package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag

/**
 * Error path for a mark-as-read request: the error is handled first, then the message's read state
 * is reset.
 */
internal suspend fun NotificationCenterRepositoryImpl.markMessageAsReadError(
    it: NetworkTag,
    id: String
) {
    handleError(it)
    // Clears the pending read state once the request has failed
    updateMessageReadState(isRead = null, messageId = id)
}
