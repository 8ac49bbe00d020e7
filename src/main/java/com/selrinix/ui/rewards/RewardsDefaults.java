package com.selrinix.ui.rewards;

import org.jetbrains.annotations.NotNull;

public final class RewardsDefaults {
   public static final float cardPadding;
   @NotNull
   public static final androidx.compose.foundation.shape.g cardShape = androidx.compose.foundation.shape.h.b(2);

   static {
      // Plain number assigned in the static initializer; the units depend on where it is consumed.
      cardPadding = 15;
   }
}
