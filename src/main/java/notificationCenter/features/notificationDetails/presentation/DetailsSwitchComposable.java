/*
 * Replays one of two composables with the captured modifier and visibility flag, choosing between
 * them by changedFlags.
 */
package notificationCenter.features.notificationDetails.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.accountInfoCard.presentation.AccountInfoCardKt;

public final class DetailsSwitchComposable implements Function2 {
    public final int changedFlags;
  public final boolean isVisible;
  public final Modifier modifier;

  public DetailsSwitchComposable(int ignored, int changedFlags, Modifier modifier, boolean isVisible) {
    this.changedFlags = changedFlags;
    this.isVisible = isVisible;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      int selected = changedFlags;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // changedFlags 0 draws the detail skeleton, and any other value, such as 1, draws
      // VerifiedBadge. Both receive flags built from 1 rather than from the captured value,
      // because changedFlags serves as the selector here.
      switch( selected) {
          case 0 -> {
            NotificationDetailSkeleton.Skeleton( RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.isVisible);
          }
          default -> {
            AccountInfoCardKt.VerifiedBadge(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.isVisible);
          }
      }
      return Unit.INSTANCE;
  }
}
