/*
 * Public mutable holder for an insertion-ordered, duplicate-free set of selected items plus an int
 * position that starts at 0.
 */
package arena.presentation.components.listingCard;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class SelectionSet {
   @NotNull
   public final LinkedHashSet selectedItems = new LinkedHashSet<>();
   public int position;
}
