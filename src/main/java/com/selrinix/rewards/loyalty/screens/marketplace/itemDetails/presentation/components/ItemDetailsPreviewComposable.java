/*
 * Function2 shared by two skeleton renderers, choosing one by the captured kind each time it is
 * invoked. Kind 0 draws the item details skeleton and any other value draws the leaderboard points
 * skeleton. Both receive the captured modifier and the given Composer, and invoke returns Unit.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

public final class ItemDetailsPreviewComposable implements Function2 {
   public final Modifier modifier;
   // Selects which composable this shared lambda class renders
   public final int kind;

   /**
    * The changedFlags argument is dropped, and both branches pass RecomposeScopeImplKt.updateChangedFlags(1).
    */
   public ItemDetailsPreviewComposable(Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int flags = this.kind;
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
      // Throws NullPointerException if the changed-flags argument is null; otherwise that argument
      // is unused.
      changedFlags.getClass();
      switch(flags)
      {
         // Although default is listed first, it runs only for kind values other than 0, including
         // negative ones.
         default:
            LeaderboardPointsSkeleton.renderPointsSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), $composer, (Modifier)this.modifier);
            return Unit.INSTANCE;
         case 0:
            MarketplaceItemDetailsSkeleton.ItemDetailsSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), $composer, (Modifier)this.modifier);
            return Unit.INSTANCE;
      }
   }
}
