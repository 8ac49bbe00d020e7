/*
 * Holds a single shared float spacing constant of 28.
 */
package arena.presentation.components.listingCard;

public final class CardSizes {
   public static final float spacing = 28;
}
