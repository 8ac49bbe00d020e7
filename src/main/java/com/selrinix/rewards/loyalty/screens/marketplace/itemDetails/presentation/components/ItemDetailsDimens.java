/*
 * Holds a single dimension constant, a card height of 188, for the item details components.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components;

public final class ItemDetailsDimens {
   public static final float CardHeight = (float)188;

      public ItemDetailsDimens() {
   }
}
