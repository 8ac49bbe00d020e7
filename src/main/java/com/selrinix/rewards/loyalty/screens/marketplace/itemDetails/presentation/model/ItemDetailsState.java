/*
 * Field-free item details state whose constructor does nothing. equals returns true for the same
 * reference and false for null or for any object that is not an ItemDetailsState.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemDetailsState {
   public ItemDetailsState() {
   }

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof ItemDetailsState) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
       throw null;
   }

   @Override
   @NotNull
   public final String toString() {
      throw null;
   }
}
