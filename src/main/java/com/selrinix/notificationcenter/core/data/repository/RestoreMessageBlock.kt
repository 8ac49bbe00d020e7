/*
 * Moves a message from pendingDeletes back into messagesState, and fails with a bare Exception
 * when the id has no pending delete.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.update

internal suspend fun NotificationCenterRepositoryImpl.restoreMessageBlock(id: String): Result2<MessageData> {
    val message = pendingDeletes.remove(id) ?: return Result2.Failure(Exception())
    messagesState.update { current ->
        val messages = current.messages
        // An id that is already listed leaves the state unchanged, though its pending entry has
        // already been removed.
        if (messages.any {
                it.id == message.id
            }) return@update current
        // Finds the first older message: timestamps 30,20,10 with a new 25 give index 1, so the
        // list becomes 30,25,20,10; with no older message, it is appended.
        val index = messages.indexOfFirst { it.timestamp < message.timestamp }
        val newList = if (index == -1) {
            messages + message
        } else {
            messages.toMutableList().apply {
                add(index, message)
            }
        }
        current.copy(messages = newList)
    }
    return Result2.Success(message)
}
