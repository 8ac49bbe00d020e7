/*
 * Replays one NotificationDetailScreen call. The constructor stores the screen state, the item,
 * back, retry and tab callbacks, the refresh and bottom-bar flags and the modifier. On invoke they
 * are passed in constructor order together with the composer. The flags given to the screen come
 * from the captured changedFlags, so repeated invocations use the same bits.
 */
package notificationCenter.features.notificationDetails.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationDetailsScreenComposable implements Function2 {

  public final NotificationDetailScreenState screenState;
  /**
   * onItemClick and onTabSelected take one argument, while onBackClick and onRetryClick take none,
   * as their Function1 and Function0 types require.
   */
  public final Function1 onItemClick;
  public final Function0 onBackClick;
  public final Function0 onRetryClick;
  public final Function1 onTabSelected;

public final boolean isRefreshing;
  public final Modifier modifier;
  public final boolean showBottomBar;
    /**
     * Set once in the constructor; invoke reads it but never updates it.
     */
    public final int changedFlags;

  public NotificationDetailsScreenComposable(NotificationDetailScreenState screenState,
                                             Function1 onItemClick,
                                             Function0 onBackClick,
                                             Function0 onRetryClick,
                                             Function1 onTabSelected,
                                             boolean isRefreshing,
                                             Modifier modifier,
                                             boolean showBottomBar,
                                             int changedFlags) {
    this.screenState = screenState;
    this.onItemClick = onItemClick;
    this.onBackClick = onBackClick;
    this.onRetryClick = onRetryClick;
    this.onTabSelected = onTabSelected;
    this.isRefreshing = isRefreshing;
    this.modifier = modifier;
    this.showBottomBar = showBottomBar;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int changed;
    // The composer argument is cast without a check, so invoke must receive a Composer or it
    // throws ClassCastException.
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    // The low bit is forced on top of the captured flags. For example, changedFlags 6 gives 7
    // passed in to updateChangedFlags.
    changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    NotificationDetailScreenKt.NotificationDetailScreen(screenState, onItemClick, onBackClick, onRetryClick, onTabSelected, isRefreshing, modifier, showBottomBar, composer, changed);
    // Always returns Unit; the screen's output is its effect on the composer.
    return Unit.INSTANCE;
  }
}
