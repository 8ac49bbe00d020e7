/*
 * Compose content lambda that draws team skeleton lines with one stored color and modifier.
 */
package arena.presentation.components.listingCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingCardLongLambda implements Function2 {
   public final long color;
   public final Modifier modifier;

   /**
    * changed is dropped; invoke always passes updateChangedFlags(1), so changedArg has no effect.
    */
   public ListingCardLongLambda(int changed, long color, Modifier modifier) {
      this.color = color;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ListingCardSkeleton.TeamSkeletonLines(RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer, this.modifier);
      return Unit.INSTANCE;
   }
}
