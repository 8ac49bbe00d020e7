package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.notificationcenter.core.domain.model.ImportantMessages
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import kotlinx.coroutines.flow.update

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to fetch important messages from the remote service.
 *
 * This function updates the important messages state to UPDATING or LOADING, then calls the [getMessages] service method
 * with the appropriate parameters for important messages. It handles both success and error responses:
 *
 * - On success:
 *   - Calls [importantMessagesSuccess]
 * - On error:
 *   - Calls [importantMessagesError]
 *
 * @param forceRefresh If true, sets the status to LOADING; otherwise, sets it to UPDATING
 */
internal suspend fun NotificationCenterRepositoryImpl.fetchImportantMessages(forceRefresh: Boolean) {
    // A forced refresh replaces the whole state, dropping the messages shown so far, while a
    // normal refresh keeps them and only changes the status, so the UI can show old data while
    // UPDATING.
    this.importantMessagesState.update { current ->
        if (forceRefresh) ImportantMessages(status = OperationStatus.LOADING)
        else current.copy(status = OperationStatus.UPDATING)
    }
    // The status is set before the call so observers see LOADING or UPDATING for the whole
    // request; both null arguments are passed the same way for every important-messages fetch.
    service.getMessages(MessageType.IMPORTANT.type, null, null)
        .onSuccess { importantMessagesSuccess() }
        .onError { tag, _ -> importantMessagesError(tag) }
}
