package com.selrinix.notificationcenter.core.domain.model

/**
 * The count of new messages over all categories.
 */
data class NumberOfNewMessages(
    val count: Int = 0,
    val hasUnreadMessages: Boolean = false,
    val status: OperationStatus = OperationStatus.LOADING
)
