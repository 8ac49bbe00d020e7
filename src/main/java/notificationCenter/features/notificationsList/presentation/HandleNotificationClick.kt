/*
 * Reacts to a tapped notification by reading the first button's URL, resolving it into an action
 * and reporting the tap to analytics with the current filter's title. It then starts independent
 * coroutines in the caller's scope to mark the item non-important, track engagement and toggle
 * read status. Finally it emits a navigation effect, or logs a debug line when there is no URL.
 */
package notificationCenter.features.notificationsList.presentation

import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.logging.Logger3
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.handleNotificationClick(viewModel: NotificationScreenViewModel, event: NotificationFeedEvent.OnNotificationClick) {
    val notificationUiModel = event.notificationUiModel
    // Only the first button's action URL is used; it is null when there are no buttons or no
    // action, and resolveActionFromUrl still receives that null.
    val url = notificationUiModel.buttons.firstOrNull()?.action?.url
    val resolvedAction = viewModel.actionResolver.resolveActionFromUrl(url)

    val status = viewModel.uiState.value.selectedFilterCategory.title
    viewModel.analyticsHelper.sendNotificationAction(notificationUiModel, event.position, event.triggerLocation.getAction(), status)

    if (event.triggerLocation == MessageTriggerLocation.ImportantCard ||
        event.triggerLocation == MessageTriggerLocation.ImportantButton
    ) {
        // Launched in the receiver scope, so this work runs alongside the later steps and does not
        // hold up navigation.
        launch {
            val selectedFilterCategory = viewModel.state.selectedFilterCategory
            // -1 is the id of the "all" filter category
            val needsRefresh = selectedFilterCategory.id == -1 ||
                selectedFilterCategory.id == notificationUiModel.category.id
            viewModel.markNonImportantUseCase(notificationUiModel.id, needsRefresh)
        }
    }
    launch {
        viewModel.analyticsHelper.sendEngagementEvent(notificationUiModel.id)
    }

    launch {
        // Only unread items are toggled; the flag is false when the resolved action opens
        // NOTIFICATION_CENTER_DETAILS and true for any other or absent panel.
        if (notificationUiModel.isRead.not()) viewModel.toggleStatusUseCase(notificationUiModel.id, resolvedAction.panelData?.panel != PanelType.NOTIFICATION_CENTER_DETAILS)
    }

    // Null and empty URLs both skip navigation and fall through to the debug log.
    if (!url.isNullOrEmpty()) {
        viewModel.setEffect { NotificationFeedEffect.NavigateToUrlEffect(url) }
    } else {
        Logger3.logDebug("NotificationScreenViewModel", "URL is invalid for message with id: ${notificationUiModel.id}")
    }
}
