/*
 * Item details model with no fields. equals returns true when given the same reference and false
 * for null or for any object that is not an ItemDetailsModel.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemDetailsModel {
   public ItemDetailsModel() {
      throw null;
   }

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (o instanceof ItemDetailsModel) {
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
