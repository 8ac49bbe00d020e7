/*
 * Declares a single callback that reports a selected list position together with the item's
 * non-null id and name.
 */
package gr.valdelor.sportsbook.viewholders.virtuals;

import org.jetbrains.annotations.NotNull;

public interface VirtualItemClickCallback {
    void onItemSelected(int position, @NotNull String itemId, @NotNull String itemName);
}
