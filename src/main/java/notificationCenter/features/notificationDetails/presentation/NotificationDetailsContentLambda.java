/*
 * Replays one NotificationDetailRoute call with the captured view model, detail actions, loading
 * flag, modifier and header flag. The composer comes from the invoke argument, and nothing else
 * from the call site is used.
 */
package notificationCenter.features.notificationDetails.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationDetailsContentLambda implements Function2 {

  /**
   * Passed through untouched, since this class only holds the five values until invoke.
   */
  public final NotificationCenterDetailsViewModel viewModel;
  public final NotificationDetailActions state;
  public final boolean isLoading;

  public final Modifier modifier;
  public final boolean showHeader;

  public NotificationDetailsContentLambda(NotificationCenterDetailsViewModel viewModel, NotificationDetailActions state, boolean isLoading, Modifier modifier, boolean showHeader, int changedFlags) {
    this.viewModel = viewModel;
    this.state = state;
    this.isLoading = isLoading;
    this.modifier = modifier;
    this.showHeader = showHeader;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int changed;
    Composer composer = (Composer)composerArg;
    ((Number)changedArg).intValue();
    // Unlike the sibling composables, the flags passed in to updateChangedFlags are always 1, dropping any
    // caller change bits.
    changed = RecomposeScopeImplKt.updateChangedFlags(1);
    // Argument order must match NotificationDetailRoute, with the composer and the changed flags
    // last.
    NotificationDetailScreenKt.NotificationDetailRoute(viewModel, state, isLoading, modifier, showHeader, composer, changed);
    return Unit.INSTANCE;
  }
}
