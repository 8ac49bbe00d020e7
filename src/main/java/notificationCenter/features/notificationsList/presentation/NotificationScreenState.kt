/*
 * Describes the whole notification screen as one immutable value whose defaults form the state
 * before any data arrives. By default nothing is loading or refreshing, there is no error, and the
 * legacy view is selected. The header's close action, settings action and title start disabled,
 * the filter list is empty, and the empty notification list is marked as loading its next page. It
 * implements MviEffect, which lets NotificationScreenSlots hold it and cast it back when drawing
 * the filters.
 */
package notificationCenter.features.notificationsList.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.FilterListUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationsListUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText
import notificationCenter.core.presentation.models.NotificationPlaceholder

/**
 * As a data class it compares and copies field by field, so changing one flag gives a new state
 * that is unequal to the old one. The default list pairs hasNextPage true with NEXT_PAGE_LOADING,
 * so a fresh state already reports a page as pending. The important-notification title is a string
 * resource, not a fixed text.
 */
data class NotificationScreenState(
    val isRefreshing: Boolean = false,
    val hasInitialData: Boolean = false,
    val isLoading: Boolean = false,
    val normalNotificationsAreLoading: Boolean = false,
    val useLegacyView: Boolean = true,
    val errorUiModel: NotificationPlaceholder? = null,
    val commonHeaderState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(
            icon = R.drawable.ic_close,
            isActionEnabled = false
        ),
        secondaryTrailingAction = CommonHeaderAction(
            icon = R.drawable.ic_settings,
            isActionEnabled = false
        ),
        title = CommonHeaderTitle(
            textRes = R.string.notification_center___main_title,
            enabled = false
        )
    ),
    val filterListUiModel: FilterListUiModel = FilterListUiModel(
        filters = listOf(),
        hasUnreadMessages = false
    ),
    val selectedFilterCategory: NotificationFilterUiModel = NotificationFilterUiModel(0),
    val importantNotificationTitle: UiText = UiText.ResourceText(R.string.notification_center___important_notification_title),
    val notificationsListUiModel: NotificationsListUiModel = NotificationsListUiModel(
        importantNotifications = listOf(),
        normalNotifications = listOf(),
        paginationStatus = PaginationStatus.NEXT_PAGE_LOADING,
        hasNextPage = true
    )
) : MviEffect
