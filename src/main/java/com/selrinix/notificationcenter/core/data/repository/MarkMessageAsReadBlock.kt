/*
 * Sends a message's read flag to the service, stores it locally on success, passes errors to
 * handleError, and returns an execution result.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.notificationcenter.core.data.models.MessageStatusDto

internal suspend fun NotificationCenterRepositoryImpl.markMessageAsReadBlock(id: String, isRead: Boolean) = run {
    // The local read state is set to null before the request starts.
    updateMessageReadState(null, id)
    val result = service.markMessageAsRead(id, MessageStatusDto(isRead))
        .onSuccess {
            updateMessageRead(id, isRead)
        }.onError {
            handleError(it)
        }
    return@run result.toExecutionResult()
}
