/*
 * Holds shared card constants: a padding of 15, assigned in the static initializer, and a
 * rounded-corner shape built once from 2.
 */
package com.selrinix.ui.rewards;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;

public final class RewardsDefaults {
   public static final float cardPadding;
   @NotNull
   public static final androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(2);

   static {
      cardPadding = 15;
   }
}
