/*
 * Function2 that draws one of three skeletons using the captured modifier and click callback: kind
 * 0 draws a product row skeleton, kind 1 a preferences skeleton block, and any other kind a bet
 * card skeleton surface. The four-argument constructor takes kind from the caller, while the
 * three-argument one fixes it at 2, which lands in the default branch. Neither constructor stores
 * changedFlags.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;
import social.ui.components.activity.bet.BetCardSkeleton;

public final class StorefrontSwitchComposable implements Function2 {
   public final Modifier modifier;
   // Selects which composable this shared lambda class renders
   public final int kind;
   public final Function0 onClick;

   public StorefrontSwitchComposable(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   /**
    * The fixed kind of 2 means invoke always draws the SkeletonSurface with flags 7.
    */
   public StorefrontSwitchComposable(Modifier modifier, Function0 onClick, int changedFlags) {
      this.kind = 2;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int flags = this.kind;
      Composer $composer = (Composer) composer;
      // Throws NullPointerException on a null second argument; its value is otherwise unused.
      changedFlags.getClass();
      switch(flags)
      {
         // The default branch also catches kind values outside 0 and 1. It passes 7 to updateChangedFlags, not 1
         // as the other branches do.
         default:
            BetCardSkeleton.SkeletonSurface(RecomposeScopeImplKt.updateChangedFlags(7), $composer, this.modifier, this.onClick);
            return Unit.INSTANCE;
         case 1:
            PreferencesSkeletonsKt.SkeletonBlock(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.modifier, this.onClick);
            return Unit.INSTANCE;
         case 0:
            StorefrontSkeletonsKt.productRowSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), $composer, this.modifier, this.onClick);
            return Unit.INSTANCE;
      }
   }
}
