/*
 * Read-only view of a picker row whose default resolveBadge chooses between the title value and an
 * explicit badge count.
 */
package gr.valdelor.sportsbook.leaguepicker.model.ui;

import org.jetbrains.annotations.Nullable;

public interface LeaguePickerUiModel {

    int getTitle();

    boolean hasCheckbox();

    boolean isSelectable();

    @Nullable
    Integer getBadgeCount();

    /**
     * For example, a row with a checkbox that is not selectable and title 5 returns 5; any other
     * row returns getBadgeCount, which may be null.
     */
    @Nullable
    default Integer resolveBadge() {
        if (hasCheckbox() && !isSelectable()) {
            return Integer.valueOf(getTitle());
        }
        return getBadgeCount();
    }
}
