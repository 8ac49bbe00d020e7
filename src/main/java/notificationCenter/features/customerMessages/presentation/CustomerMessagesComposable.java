/*
 * Captures every argument of one MessageToast call and replays that call when invoked with a
 * composer, so the toast is composed again with the same notification, slots, callbacks and
 * modifier. The flags handed to MessageToast come from the captured changedFlags, not from the
 * value passed in at invoke time.
 */
package notificationCenter.features.customerMessages.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerMessagesComposable implements Function2 {

  public final NotificationUiModel notification;
  public final Function2 leadingContent;
  public final Function2 trailingContent;
  public final Function1 onItemAction;
  public final Function1 onDismiss;
  public final Modifier modifier;
  public final Function1 onMessageClick;
  public final Function1 onPlaceholderClick;
    /**
     * Kept unchanged across invocations, so every replay starts from the same saved bits.
     */
    public final int changedFlags;

  public CustomerMessagesComposable(NotificationUiModel notification,
                                    Function2 leadingContent,
                                    Function2 trailingContent,
                                    Function1 onItemAction,
                                    Function1 onDismiss,
                                    Modifier modifier,
                                    Function1 onMessageClick,
                                    Function1 onPlaceholderClick,
                                    int changedFlags) {
      this.notification = notification;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.onItemAction = onItemAction;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.onMessageClick = onMessageClick;
      this.onPlaceholderClick = onPlaceholderClick;
      this.changedFlags = changedFlags;
    }

    @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is cast to Number and read, but its value is dropped; a non-Number
      // argument would throw ClassCastException here.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Forcing the low bit on the saved flags marks this as a forced recomposition. With
      // changedFlags 0 the value passed in to updateChangedFlags is 1.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      // Arguments go through in the order the constructor captured them, with the composer and the
      // adjusted flags last.
      CustomerMessagesViewKt.MessageToast(this.notification, leadingContent, trailingContent, onItemAction, onDismiss, this.modifier, this.onMessageClick, this.onPlaceholderClick, composer, changed);
      // Returns Unit because Function2 must return an object; callers get no result.
      return Unit.INSTANCE;
   }
}
