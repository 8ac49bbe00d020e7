/*
 * Function2 that draws one of two click-enabled placeholders, chosen by the captured kind. Kind 0
 * draws the storefront banner skeleton and any other kind draws the explore-network empty state.
 * Both receive the captured modifier and click callback plus the Composer passed in, and invoke
 * returns Unit.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.feed.presentation.components.noPosts.ExploreNetworkEmptyStateKt;

public final class StorefrontEmptyComposable implements Function2 {
   public final Function0 onClick;
   public final Modifier modifier;
   // Selects which composable this shared lambda class renders
   public final int kind;

   /**
    * The changedFlags argument is accepted but not stored, so recomposition always passes RecomposeScopeImplKt.updateChangedFlags(1).
    */
   public StorefrontEmptyComposable(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int flags = this.kind;
      Composer $composer = (Composer) composer;
      // A null second argument throws NullPointerException here; a non-null one is not read
      // further.
      changedFlags.getClass();
      switch(flags)
      {
         // Reached for every kind except 0, so an unexpected value shows the empty state.
         default:
            ExploreNetworkEmptyStateKt.ExploreNetworkEmptyState(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.modifier, this.onClick);
            return Unit.INSTANCE;
         case 0:
            StorefrontSkeletonsKt.bannerSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.modifier, this.onClick);
            return Unit.INSTANCE;
      }
   }
}
