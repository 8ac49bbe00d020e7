/*
 * Function2 body that redraws a bar skeleton. The constructor captures the click callback, corner
 * shape, width, modifier and changed flags. Each invoke forwards them unchanged to
 * MarketplaceItemDetailsSkeleton.BarSkeleton along with the supplied Composer, and always returns
 * Unit.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemDetailsContent implements Function2 {
   public final Function0 onAction;
   public final RoundedCornerShape shape;
   public final Modifier modifier;
   public final float width;
   public final int changedFlags;

   public ItemDetailsContent(Function0 onAction, RoundedCornerShape shape, float width, Modifier modifier, int changedFlags) {
      this.onAction = onAction;
      this.shape = shape;
      this.width = width;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer $composer = (Composer) composer;
      // Throws NullPointerException if the second argument is null; otherwise its value is ignored
      // in favour of the captured flags.
      changedFlags.getClass();
      // Bit 1 is set on the captured flags before they are passed through updateChangedFlags, so 0 becomes 1.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      MarketplaceItemDetailsSkeleton.BarSkeleton(this.onAction, this.shape, this.width, this.modifier, $composer, $changed);
      return Unit.INSTANCE;
   }
}
