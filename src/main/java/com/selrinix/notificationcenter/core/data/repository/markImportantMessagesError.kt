/*
 * Passes the error to handleError, then sets the important-messages status to ERROR, keeping the
 * previously loaded messages.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag
import com.selrinix.notificationcenter.core.domain.model.OperationStatus

internal suspend fun NotificationCenterRepositoryImpl.markImportantMessagesError(error: NetworkTag) {
                handleError(error)
                // Retries until compareAndSet succeeds against a state no other writer has changed
                // since it was read.
                while (true) {
                    val current = importantMessagesState.value
                    val updated = current.copy(status = OperationStatus.ERROR)
                    if (importantMessagesState.compareAndSet(current, updated)) break
                }
            }
