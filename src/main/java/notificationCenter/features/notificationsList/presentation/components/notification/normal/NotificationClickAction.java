/*
 * Turns a notification click into a no-argument callback: the constructor captures the mapper, the
 * notification and its list position, and each invoke passes the notification and position to the
 * mapper and returns Unit.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;
import notificationCenter.features.notificationsList.presentation.NotificationActionMapper;

public final class NotificationClickAction implements Function0 {
  public final NotificationActionMapper presenter;
  public final NotificationUiModel notification;
  public final int position;

  public NotificationClickAction(
      NotificationActionMapper presenter,
      NotificationUiModel notification,
      int position) {
    this.presenter = presenter;
    this.notification = notification;
    this.position = position;
  }

  @Override
  public final Object invoke() {
    // Boxes the int position to Integer for the mapper's two-argument invoke.
    Integer boxedPosition = this.position;
    this.presenter.invoke(this.notification, boxedPosition);
    // Function0 must return an object, so Unit.INSTANCE stands for "no result".
    return Unit.INSTANCE;
  }
}
