/*
 * Describes a titled item that can be expanded, collapsed and animated. getSubtitle defaults to
 * null, and getDisplayTitle defaults to getTitle, so overriding only getTitle changes both.
 */
package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExpandableItem {
    @NotNull
    String getTitle();
    void setExpanded(boolean expanded);
    boolean isExpanded();
    void setAnimated(boolean isAnimated);
    boolean isCollapsible();

    @Nullable
    default String getSubtitle() {
       return null;
    }

    @NotNull
    default String getDisplayTitle() {
        return getTitle();
    }
}
