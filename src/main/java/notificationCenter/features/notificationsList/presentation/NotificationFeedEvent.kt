/*
 * Defines the user inputs the notification feed screen can raise, as a sealed hierarchy
 * implementing MviState. The data classes carry the model, position or value the handler needs,
 * and the objects are payload-free signals.
 */
package notificationCenter.features.notificationsList.presentation

import com.selrinix.mvi.MviState
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import notificationCenter.core.presentation.models.NotificationPlaceholder

sealed class NotificationFeedEvent : MviState {
    /**
     * Index of the last feed item currently visible.
     */
    data class OnFeedNotificationScroll(val lastVisibleIndex: Int) : NotificationFeedEvent()
    /**
     * Page index reported by the important-notification item's scroll.
     */
    data class OnImportantNotificationItemScroll(val page: Int) : NotificationFeedEvent()
    /**
     * Carries the clicked model with its position and the location that triggered the click.
     */
    data class OnNotificationClick(
        val notificationUiModel: NotificationUiModel,
        val position: Int,
        val triggerLocation: MessageTriggerLocation
    ) : NotificationFeedEvent()

    data class OnErrorButtonClick(val errorUiModel: NotificationPlaceholder) : NotificationFeedEvent()
    data object OnPillButtonClick : NotificationFeedEvent() {
        override fun toString() = "OnPillButtonClick"
    }

    data object OnSwipeToRefresh : NotificationFeedEvent() {
        override fun toString() = "OnSwipeToRefresh"
    }

    /**
     * Defaults to true, so OnLoadMore() equals OnLoadMore(true); a false value must be passed
     * explicitly.
     */
    data class OnLoadMore(val isManualRefresh: Boolean = true) : NotificationFeedEvent()
    /**
     * Carries the model to delete and its list position.
     */
    data class OnNotificationDelete(val notificationUiModel: NotificationUiModel, val position: Int) : NotificationFeedEvent()

    data class OnFilterClick(val filterUiModel: NotificationFilterUiModel) : NotificationFeedEvent()

    data object OnCloseClick : NotificationFeedEvent() {
        override fun toString() = "OnCloseClick"
    }

    data object OnPreferencesClick : NotificationFeedEvent() {
        override fun toString() = "OnPreferencesClick"
    }
}
