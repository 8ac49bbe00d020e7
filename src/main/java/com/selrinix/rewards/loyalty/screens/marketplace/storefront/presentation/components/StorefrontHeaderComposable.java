/*
 * Function2 that renders either the storefront skeleton (kind 0) or the countdown timer (any other
 * kind) with the captured modifier. It stores the changed flags and sets bit 1 on them before
 * calling updateChangedFlags, so a captured 4 becomes 5 before the call.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.CountdownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StorefrontHeaderComposable implements Function2 {
   public final Modifier modifier;
   // Selects which composable this shared lambda class renders
   public final int kind;
   /**
    * Flags captured from the creating call and reused unchanged on every invoke.
    */
   public final int changedFlags;

   public StorefrontHeaderComposable(Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int flags = this.kind;
      Composer $composer = (Composer) composer;
      changedFlags.getClass();
      switch(flags)
      {
         default:
            CountdownTimer.Timer(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), $composer, this.modifier);
            return Unit.INSTANCE;
         case 0:
            StorefrontSkeletonsKt.storefrontSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), $composer, this.modifier);
            return Unit.INSTANCE;
      }
   }
}
