/*
 * Effects emitted from the item details screen: one closes the screen and one navigates back. Each
 * is a field-free singleton with an INSTANCE. Equality is by class, hashCode is a per-class
 * constant consistent with that equality, and toString returns the short labels Close and
 * NavigateBack.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemDetailsEffect extends MviIntent {
   public final class CloseEffect implements ItemDetailsEffect {
      @NotNull
      public static final ItemDetailsEffect.CloseEffect INSTANCE = new ItemDetailsEffect.CloseEffect();

       public CloseEffect() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            // True for any CloseEffect, so new CloseEffect() equals INSTANCE; null or any other
            // type, including NavigateBackEffect, gives false.
            return !(o instanceof ItemDetailsEffect.CloseEffect) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         return -1849976100;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Close";
      }
   }

   public final class NavigateBackEffect implements ItemDetailsEffect {
      @NotNull
      public static final ItemDetailsEffect.NavigateBackEffect INSTANCE = new ItemDetailsEffect.NavigateBackEffect();

       public NavigateBackEffect() {
      }

      @Override
      public final boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof ItemDetailsEffect.NavigateBackEffect) ? false : true;
         }
      }

      @Override
      public final int hashCode() {
         // The constant hash matches the by-type equals, so all NavigateBackEffect objects hash
         // alike.
         return 1227462804;
      }

      @Override
      @NotNull
      public final String toString() {
         return "NavigateBack";
      }
   }
}
