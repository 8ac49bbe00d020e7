/*
 * Stores fetched important messages: clears the loading flag, maps the response messages, and
 * publishes them with a SUCCESS status, replacing any earlier list.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.notificationcenter.core.data.models.MessageResponseDto
import com.selrinix.notificationcenter.core.domain.model.OperationStatus

internal suspend fun NotificationCenterRepositoryImpl.applyImportantMessages(response: MessageResponseDto) {
                loadingState.set(false)
                val important = messageMapper.map(response.messages)
                // If another writer changes the state between the read and compareAndSet, the copy
                // is rebuilt from the newer value.
                while (true) {
                    val current = importantMessagesState.value
                    val updated = current.copy(messages = important, status = OperationStatus.SUCCESS)
                    if (importantMessagesState.compareAndSet(current, updated)) break
                }
            }
