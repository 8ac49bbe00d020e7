/*
 * Holds important messages with a load status, starting empty and LOADING.
 */
package com.selrinix.notificationcenter.core.domain.model

data class ImportantMessages(
    val messages: List<MessageData> = emptyList(),
    val status: OperationStatus = OperationStatus.LOADING
)
