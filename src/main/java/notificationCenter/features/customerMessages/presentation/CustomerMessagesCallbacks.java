/*
 * Callbacks the messages UI uses for a message tap, for an action with its route, and for a
 * placeholder action, plus a state flow of the current message model to observe.
 */
package notificationCenter.features.customerMessages.presentation;

import kotlinx.coroutines.flow.StateFlow;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import org.jetbrains.annotations.NotNull;

public interface CustomerMessagesCallbacks {
  void onMessageClick(@NotNull NotificationUiModel notification);

  void onActionClick(@NotNull NotificationUiModel notification, @NotNull String route);

  void onPlaceholderAction(@NotNull MessageToastEvent placeholder);

  @NotNull
  StateFlow<NotificationUiModel> getMessages();
}
