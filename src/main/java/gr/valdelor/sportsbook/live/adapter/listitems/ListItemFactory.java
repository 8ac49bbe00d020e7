/*
 * Contract for building a non-null LiveListItem for a given view type.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import org.jetbrains.annotations.NotNull;

public interface ListItemFactory {
    @NotNull LiveListItem createItem(int viewType);
}
