/*
 * Describes one category filter chip; a no-argument instance is the selected all-categories
 * filter, with id -1, the all-categories string resource as title, and no unread items.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters

import com.betano.sportsbook.R
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.ui.utils.UiText

data class NotificationFilterUiModel(
    val type: MessageCategoryType = MessageCategoryType.ALL,
    val id: Int = -1,
    val title: UiText = UiText.ResourceText(R.string.notification_center___all_categories),
    val isSelected: Boolean = true,
    val hasUnreadItems: Boolean = false,
)
