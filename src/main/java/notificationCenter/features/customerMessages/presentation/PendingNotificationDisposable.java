/*
 * Runs when a disposable effect leaves composition and reports what happened to the notification
 * being shown. It reads the selected and pending states at that moment. A pending notification
 * with no selection sends its id to the id-action callback, while a selection is reported to the
 * dismissed callback instead.
 */
package notificationCenter.features.customerMessages.presentation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import kotlin.jvm.functions.Function1;

public final class PendingNotificationDisposable implements DisposableEffectResult {

  public final MutableState selectedState;
  public final MutableState pendingState;
  /**
   * Each callback sits in a MutableState and is read inside dispose, so the function stored last
   * is the one called.
   */
  public final MutableState onNotificationIdAction;
  public final MutableState onNotificationDismissed;

  public PendingNotificationDisposable(MutableState selectedState,
                                       MutableState state,
                                       MutableState onNotificationIdAction,
                                       MutableState onNotificationDismissed) {
    this.selectedState = selectedState;
      this.pendingState = state;
      this.onNotificationIdAction = onNotificationIdAction;
      this.onNotificationDismissed = onNotificationDismissed;
    }

  @Override
  public final void dispose() {
      NotificationUiModel selected = (NotificationUiModel)this.selectedState.getValue();
      // Selection wins: with both states set, only the dismissed callback runs, and with neither
      // set, dispose does nothing. For example, selected null and pending with id "a" gives
      // onNotificationIdAction("a").
      if (selected == null && pendingState.getValue() != null) {
         NotificationUiModel pending = (NotificationUiModel)pendingState.getValue();
         if (pending != null) {
            String it = pending.getId();
            // A pending notification with a null id is skipped without calling anything.
            if (it != null) {
               ((Function1)this.onNotificationIdAction.getValue()).invoke(it);
            }
         }
         return;
      }

      if (selected != null) {
         ((Function1)this.onNotificationDismissed.getValue()).invoke(selected.getId());
      }

   }
}
