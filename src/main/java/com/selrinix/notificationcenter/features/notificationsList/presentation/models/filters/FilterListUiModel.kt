/*
 * Holds the category filters for the list and a flag for whether any unread messages exist.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters

data class FilterListUiModel(
    val filters: List<NotificationFilterUiModel>,
    val hasUnreadMessages: Boolean,
)
