/*
 * Holds the list's state with notifications split into important and normal groups, plus the
 * pagination status and whether another page remains.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

import com.selrinix.notificationcenter.core.domain.model.PaginationStatus

data class NotificationsListUiModel(
    val importantNotifications: List<NotificationUiModel>,
    val normalNotifications: List<NotificationUiModel>,
    val paginationStatus: PaginationStatus,
    val hasNextPage: Boolean,
)
