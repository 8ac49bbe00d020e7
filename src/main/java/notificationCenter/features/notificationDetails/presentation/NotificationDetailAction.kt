/*
 * Lists the detail screen's user actions; each one is both an MVI intent and a UI event.
 */
package notificationCenter.features.notificationDetails.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.UiEvent
import notificationCenter.core.presentation.models.NotificationPlaceholder

internal sealed class NotificationDetailAction : MviIntent, UiEvent {
    data object OnBackClick : NotificationDetailAction()
    /**
     * Carries the placeholder shown with the tapped error button.
     */
    data class OnErrorButtonClick(val errorUiModel: NotificationPlaceholder) : NotificationDetailAction()
}
