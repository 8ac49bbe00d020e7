/*
 * One restart block serves two composables, with the stored variant choosing the target: 0
 * re-enters NotificationSkeletonKt.SkeletonContent and any other value re-enters
 * BadgeCards.VerifiedBadge, both with the same captured callback, animated flag and changed bits.
 */
package notificationCenter.features.notificationsList.presentation.components.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.badges.BadgeCards;

public final class SkeletonVariantLambda implements Function2 {
  public final int variant;
  public final boolean animated;
  public final Function0 callback;
  public final int changedBits;

  /**
   * The constructor takes changedBits first and animated last; callers must keep that order, since
   * int and boolean arguments are easy to misplace.
   */
  public SkeletonVariantLambda(int changedBits, int variant, Function0 callback, boolean animated) {
    this.variant = variant;
    this.animated = animated;
    this.callback = callback;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int variant = this.variant;
    Composer composer = (Composer) p1;

    // The variant selects which composable this shared lambda restarts.
    switch (variant) {
      case 0:
        // Both branches build their flags the same way: changedBits with the low bit set, passed
        // through updateChangedFlags.
        NotificationSkeletonKt.SkeletonContent(
            RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.callback, this.animated);
        return Unit.INSTANCE;
      // Every non-zero variant lands here, negative values included.
      default:
        BadgeCards.VerifiedBadge(
            RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.callback, this.animated);
        return Unit.INSTANCE;
    }
  }
}
